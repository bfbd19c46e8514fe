/*
 * Keeps the feedback form's image slots and sends feedback. Files in the slots are uploaded
 * together, their returned paths are joined with commas, and that string is submitted with the
 * text. getImages creates the list with one empty placeholder, so it must run before addImage or
 * removeImageAt.
 */
package com.sf.business.module.feedback;

import app.frame.error.ApiCallback;
import app.frame.error.ApiException;
import app.net.ApiServices;

import android.text.TextUtils;

import io.reactivex.Observable;

import com.sf.business.module.data.UploadImageData;
import com.sf.frame.base.BaseExecutor;

import java.util.ArrayList;
import java.util.List;

public class FeedbackModel extends BaseExecutor {
    private List<UploadImageData> images;

    /**
     * Fills the trailing placeholder, then adds a new placeholder only while there are fewer than
     * six entries. Example: with four photos plus a placeholder, adding fills slot five and
     * appends a sixth; the next add fills slot six and no placeholder follows.
     */
    public void addImage(String path) {
        images.get(images.size() - 1).filePath = path;
        if (images.size() < 6) {
            images.add(new UploadImageData());
        }
    }

    Observable<String> uploadImages(List<UploadImageData> images) {
        List<UploadImageData> temp = new ArrayList<>();
        // Entries with an empty filePath, such as the placeholder, are skipped and never uploaded.
        for (UploadImageData image : images) {
            if (!TextUtils.isEmpty(image.filePath)) {
                temp.add(image);
            }
        }
        if (!temp.isEmpty()) {
            Observable<UploadImageData>[] tasks = new Observable[temp.size()];
            for (int i = 0; i < temp.size(); i++) {
                tasks[i] = ApiServices.getInstance().getUserSystemApi().uploadImage(temp.get(i));
            }

            int length = tasks.length;
            // zipArray waits for every upload, delays errors until all have finished, and passes
            // results in task order. Uploads returning a and b become "a,b".
            return Observable.zipArray(ImageArrayMapper.INSTANCE, true, length, tasks)
                    .flatMap(objects -> {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < objects.length; i++) {
                            UploadImageData data = (UploadImageData) objects[i];
                            builder.append(data.imagePath);
                            if (i < objects.length - 1)
                                builder.append(",");
                        }
                        return Observable.just(builder.toString());
                    });
        } else {
            return Observable.just("");
        }
    }

    private Observable<Boolean> uploadFeedback(String content, String urls) {
     return    ApiServices.getInstance().getPersonalSettingsApi().submitFeedback(content, urls).map(result -> {
         // A non-200 code becomes an ApiException, ending the stream with an error instead of
         // emitting TRUE.
         if (result.code != 200) {
             throw new ApiException(result.code, result.msg);
         }
         return Boolean.TRUE;
     });
    }

    public List<UploadImageData> getImages() {
        if (images == null) {
            images = new ArrayList<>();
            images.add(new UploadImageData());
        }
        return images;
    }

    public void removeImageAt(int index) {
        images.remove(index);
        // A placeholder is restored only when the new last entry holds a file, as happens after
        // removing one from a full set of six.
        if (images.size() > 0 && !TextUtils.isEmpty(images.get(images.size() - 1).filePath)) {
            images.add(new UploadImageData());
        }
    }

    public void submitFeedback(String content, List<UploadImageData> images, ApiCallback<Boolean> callback) {
        Observable<Boolean> task;
        if (images != null) {
            task = uploadImages(images)
                    .flatMap(urls -> uploadFeedback(content, urls));
        } else {
           task = uploadFeedback(content, null);
        }
        execute(task, callback);
    }
}
