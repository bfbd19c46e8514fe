/*
 * Checks the server for a newer app version and downloads the update package with a resumable
 * range request, reporting results on RxBus under appUpgrade, downloadProgress and downloadStatus.
 * The single instance holds one UpgradeInfo: checkVersion fills it from the server reply,
 * prepareDownload adds a DownloadInfo, and the progress listener and download subscriber update it
 * as bytes arrive. checkVersion must run before prepareDownload, which reads the url and path it
 * sets. The check and the download store their subscription in the same disposable field.
 */
package app.upgrade.download;

import android.text.TextUtils;

import app.frame.AppManager;
import app.frame.UserSession;
import app.common.AppUtils;
import app.common.KeyValue;
import app.common.LogUtils;
import app.common.RxBus;
import app.frame.error.ApiException;
import app.net.api.DeviceVersionApi;
import app.net.ApiFactory;
import app.net.ApiServices;
import app.net.LoggingInterceptor;
import app.util.FileUtil;

import com.sf.api.bean.upgrade.DownloadInfo;
import com.sf.api.bean.upgrade.UpgradeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UpgradeManager {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully built
     * instance.
     */
    public static volatile UpgradeManager instance;


    /**
     * 版本检查的
     */
    private DeviceVersionApi versionApi;

    /**
     * Built once, on the first download, with the progress interceptor attached.
     */
    private DeviceVersionApi downloadApi;

    /**
     * 升级的信息
     */
    private UpgradeInfo upgradeInfo;


    /**
     * Shared by the check and the download, so checkVersion does nothing while either is still
     * running.
     */
    private Disposable disposable;

    private UpgradeManager(){

    }


    private ProgressInterceptor createProgressInterceptor(){
         // Reads the upgradeInfo field at call time, so the one interceptor follows whatever
         // download prepareDownload last set up.
         ProgressListener listener = (bytesRead, contentLength, done) -> {

            DownloadInfo downloadInfo = upgradeInfo.downloadInfo;

            // On a resumed request the server reports only the remaining bytes; when the stored
            // length is larger, the skipped part is added back. For example, with 1000 stored, 600
            // reported and 100 read in this response, bytesRead becomes 500.
            if (downloadInfo.getContentLength()>contentLength){
                bytesRead += downloadInfo.getContentLength()-contentLength;
            }else {
                // Otherwise the reported length becomes the stored length.
                downloadInfo.setContentLength(contentLength);
            }

            int progress = (int) ((1.0f*bytesRead/contentLength)*100);

            downloadInfo.setReadLength(bytesRead);

            // An event is posted only when the whole-number percent rises, not on every read.
            if(progress > downloadInfo.getProgress()){
                downloadInfo.setProgress(progress);
                RxBus.getInstance().post(new KeyValue("downloadProgress",(downloadInfo)));
            }

        };
        return  new ProgressInterceptor(listener);
    }

    //开始下载
    private void startDownload(){
        if (null==downloadApi){
            OkHttpClient.Builder okBaseBuilder = ApiFactory.createClientBuilder(createProgressInterceptor());
            downloadApi=ApiFactory.createService(UserSession.getBaseUrl(),okBaseBuilder.build() ,DeviceVersionApi.class);
        }
        LogUtils.error("开始升级下载："+upgradeInfo.toString());
       // The Range header asks for bytes from the stored read length onward, so bytes already
       // counted are not requested again.
       disposable=downloadApi.downloadFile("bytes="+ upgradeInfo.downloadInfo.getReadLength() +"-", upgradeInfo.downloadInfo.getUrl())
                .map(body -> {
                    //下载文件保存到本地中
                    FileUtil.writeDownload(body,new File(upgradeInfo.downloadInfo.getSavePath()),upgradeInfo.downloadInfo);

                    return upgradeInfo.downloadInfo;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
                    // Success is reported only when the bytes read equal the stored content
                    // length; an incomplete stream posts false, as an error does.
                    if (info.getReadLength()!=info.getContentLength()){
                        RxBus.getInstance().post(new KeyValue("downloadStatus",false));
                    }else {
                        RxBus.getInstance().post(new KeyValue("downloadStatus",true));
                    }
                }, throwable -> RxBus.getInstance().post(new KeyValue("downloadStatus",false)));

    }


    public static UpgradeManager getInstance(){
        if(instance == null){
            synchronized (ApiServices.class){
                // The second null check, made under the lock, stops two threads that both saw null
                // from each creating an instance.
                if(instance == null ){
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }


    //判断版本
    public void checkVersion(){

        // While a check or download is in progress this call returns without posting any
        // appUpgrade event.
        if (null!=disposable&&!disposable.isDisposed()){
            return;
        }

        // The app info is otherwise recorded only by MainPresenterImpl.recordVersion, which the
        // start path does not run; it is recorded here the same way.
        if (upgradeInfo == null) {
            String appVersion = AppUtils.getVersionName(AppManager.getInstance().getContext());
            // An empty version name falls back to the same placeholder used for the name.
            setAppInfo("2.0.0_test", TextUtils.isEmpty(appVersion) ? "2.0.0_test" : appVersion);
        }


        // The check client is built once with 5-second read and write timeouts, so a slow server
        // ends quickly in the error branch.
        if (null==versionApi){
            //创建版本检查的时候的okhttpclient
            OkHttpClient.Builder clientBuilder = ApiFactory.createClientBuilder(new LoggingInterceptor());
            clientBuilder.readTimeout(5, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(5,TimeUnit.SECONDS);
            versionApi=ApiFactory.createService(UserSession.getBaseUrl(),clientBuilder.build(),DeviceVersionApi.class);
        }

        disposable = versionApi.getDeviceVersion(upgradeInfo.appVersion, upgradeInfo.appName).flatMap(result -> {
                    // A non-200 code becomes an ApiException, which takes the error branch and
                    // posts appUpgrade with isUpdate false.
                    if (result.code != 200) {
                        throw new ApiException(result.code, result.msg);
                    }
                    // Only whetherUpdate 1 or 2 marks an update; any other value, or no data,
                    // posts the info unchanged.
                    if (result.data != null && ("1".equals(result.data.whetherUpdate) ||
                            "2".equals(result.data.whetherUpdate))) {
                        upgradeInfo.isUpdate=true;
                        upgradeInfo.version=result.data.deviceVersion;
                        upgradeInfo.upgradeContent=result.data.remark;
                        upgradeInfo.upgradeType=result.data.whetherUpdate;
                        // 安卓更新包的地址与本地保存路径，prepareDownload 从这里读取
                        upgradeInfo.url=result.data.deviceUrl1;
                        // The file name is the text after the last slash, so a url ending in
                        // /pkg/app.apk gives app.apk, saved under FileUtil.getRootDir().
                        upgradeInfo.fileName=upgradeInfo.url.substring(upgradeInfo.url.lastIndexOf('/')+1);
                        upgradeInfo.filePath=FileUtil.getRootDir()+upgradeInfo.fileName;
                    }
                    return io.reactivex.Observable.just(upgradeInfo);
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(upgradeInfo -> RxBus.getInstance().post(new KeyValue("appUpgrade",upgradeInfo)),throwable ->  {
            throwable.printStackTrace();
            upgradeInfo.isUpdate=false;
            RxBus.getInstance().post(new KeyValue("appUpgrade",upgradeInfo));
        });
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setAppInfo(String appName, String appVersion){
        // Replaces the whole UpgradeInfo, dropping any earlier check or download state.
        upgradeInfo =new UpgradeInfo(appName,appVersion);
    }

    public void prepareDownload(){
        // A new DownloadInfo is made on every call, replacing any earlier attempt's state.
        upgradeInfo.downloadInfo=new DownloadInfo();
        upgradeInfo.downloadInfo.setSavePath(upgradeInfo.filePath);
        upgradeInfo.downloadInfo.setUrl(upgradeInfo.url);
        startDownload();
    }
}
