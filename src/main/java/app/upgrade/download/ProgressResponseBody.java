/*
 * Response body wrapper that forwards length and type to the wrapped body and counts bytes as its
 * source is read. It calls the listener after each read with the running total.
 */
package app.upgrade.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {


    private ProgressListener listener;
    private BufferedSource bufferedSource;
    private ResponseBody responseBody;


    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener){
        this.responseBody=responseBody;
        this.listener=listener;
    }




    @Override
    public long contentLength() {
        return responseBody.contentLength();    //返回文件的总大小
    }

    @Override
    public MediaType contentType() {
        return  responseBody.contentType();
    }

    @Override
    public BufferedSource source() {

        // The wrapped source is built once, so every caller shares one running count.
        if (null==bufferedSource){
            bufferedSource= Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
       return new ForwardingSource(source) {
           // Running total across all reads of this body.
           long  totalBytesRead=0L;
           @Override
           public long read(Buffer sink, long byteCount) throws IOException {
               // 调用父类read方法，保存读取的字节数
               long bytesRead = super.read(sink, byteCount);
               // read() returns the number of bytes read, or -1 if this source is exhausted.
               totalBytesRead += bytesRead != -1 ? bytesRead : 0;
               // The total passed is the wrapped body's contentLength, which OkHttp gives as -1
               // when unknown; done is true only on the read that returns -1.
               if (listener != null) {
                   listener.onProgress(totalBytesRead,responseBody.contentLength(),bytesRead == -1);               }
               return bytesRead;
           }
       };
    }
}
