package com.briromex.savemoney.views;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Base of the app's screens. It keeps the Retrofit calls and the temp files a screen registers, and
 * cleans both up when the screen is destroyed: unfinished calls are cancelled (ICheckCallback then
 * reports nothing) and the files are deleted.
 */
public class BaseActivity extends AppCompatActivity {

    private final List<Call> callList = new ArrayList<>();
    private final List<File> fileList = new ArrayList<>();

    /**
     * Keeps the call so that onDestroy can cancel it if it has not finished by then. A null call
     * is ignored.
     */
    public void addCall(Call call) {
        if (call != null) {
            callList.add(call);
        }
    }

    /**
     * Keeps the temp file so that onDestroy deletes it. A null file is ignored.
     */
    public void addFile(File file) {
        if (file != null) {
            fileList.add(file);
        }
    }

    @Override
    protected void onDestroy() {
        for (Call call : callList) {
            // Cancelling a finished call does nothing; an unfinished one then reports "Canceled",
            // which ICheckCallback passes over without calling onFailure.
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        callList.clear();

        for (File file : fileList) {
            if (file.exists()) {
                file.delete();
            }
        }
        fileList.clear();

        super.onDestroy();
    }
}
