/*
 * Uploads an image file as a multipart form through AccountRepository.uploadHeader. setImagePath
 * turns a file path into the request body, and buildObservable sends that body on the background
 * executor with results on the main thread. setImagePath must be called first, or multipartBody is
 * null at build time.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.UpLoadHeaderBean;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadHeaderPost extends UseCase<UpLoadHeaderBean> {
    private RequestBody multipartBody;

    public UploadHeaderPost setImagePath(String imagePath) {
        // The file is always labelled image/jpeg, whatever its real format. OkHttp reads the
        // file's bytes only when the body is written, not here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(imagePath));
        // The file goes into one form part named userHead with the fixed filename t.jpg, whatever
        // the path's own name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userHead", "t.jpg", requestBody);
        multipartBody = builder.build();
        return this;
    }

    @Override
    protected Observable<UpLoadHeaderBean> buildObservable() {
        return AccountRepository.uploadHeader(multipartBody)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
