/*
 * Sets up EditReviewActivity's form for a new review and posts it. initView titles the screen,
 * builds the user from the stored login and profile data, and starts with empty picture
 * collections. The post button checks the rating, the content length and forbidden words. If all
 * checks pass, it copies each picked picture into a temp file, builds multipart parts and sends
 * postProductReview with the bearer token under a progress bar. On success it returns RESULT_OK
 * and closes; on failure it passes the error body to ErrorHandler.
 */
package com.briromex.savemoney.views.product.review;

import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.personal.SimpleUser;
import com.briromex.savemoney.models.requestbody.BasePartMap;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ForbiddenWordUtil;
import com.briromex.savemoney.utils.KeyboardUtil;
import com.briromex.savemoney.utils.ProgressBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Posts a new review for the product whose id comes in the PRODUCT_ID extra, on EditReviewActivity's
 * screen with its checks, pictures (up to 5) and keyboard handling.
 */
public class PostReviewActivity extends EditReviewActivity {

    /**
     * Intent extra key under which the caller passes the id of the product being reviewed.
     */
    public static final String PRODUCT_ID = "Post review product id";
    /**
     * Read from the intent in initView and sent as the product id part.
     */
    private String productId;

    /**
     * The edit screen's own setup, for a new review: no review comes in, so the form starts empty
     * and every picture is uploaded as a file; the post button sends postProductReview.
     */
    @Override
    protected void initView() {
        // The title and back-button text go through the data binding rather than straight to the
        // views.
        activityBinding.setTitle("我要評價");
        activityBinding.setBackButtonText("取消");
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Cancel goes through the same path as the system back key.
                onBackPressed();
            }
        });
        productId = getIntent().getStringExtra(PRODUCT_ID);
        UserData.ProfileData userData = UserData.getMyUserData().getProfileData();
        LoginData loginData = LoginData.getMyLoginData();
        // The id and token come from the login data, and the nickname and avatar from the profile.
        // The id is sent with the review, and the object is bound into the layout.
        user = new SimpleUser(loginData.getId(), loginData.getToken(), userData.getNickName(), userData.getImageUrl());
        activityBinding.setUser(user);
        // Both collections start empty because no existing review is being edited; imageUriList is
        // what the upload loop reads.
        imageUriList = new ArrayList<>();
        imageIdMap = new HashMap<>();

        // -1 means the rating layout's height has not been captured yet. It is captured on the
        // first keyboard opening, when the layout already has its real height.
        viewPagerInitHeight = -1;
        // The activity itself receives the keyboard open and close events.
        KeyboardUtil.setOnSoftKeyboardChangeListener(this, this);
        activityBinding.postButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReviewAnalyticsHelper.getInstance().submitReviewButtonClicked();
                // The content is trimmed before the checks, so "  ab  " counts as 2 characters.
                String content = activityBinding.contentEditText.getText().toString().trim();

                // A rating below 1 means no star was chosen.
                if (activityBinding.ratingBar.getmRating() < 1) {
                    Toast.makeText(PostReviewActivity.this, "別忘了給星星喔！", Toast.LENGTH_SHORT).show();
                } else if (content.length() < 3) {
                    Toast.makeText(PostReviewActivity.this, "評價字數須有三個字以上", Toast.LENGTH_SHORT).show();
                } else {
                    // On a forbidden word a dialog is shown and nothing is sent; the text stays in
                    // the field for editing.
                    if (ForbiddenWordUtil.getInstance().hasForbiddenWord(content)) {
                        new CustomDialog.Builder(PostReviewActivity.this)
                            .setCancelable(false)
                            .setTitle("偵測到違規字詞")
                            .setMessage("哎唷，你輸入的內容好像違規了～\n請修改文字再重發！")
                            .setPositiveButton("回去修改", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            })
                            .create()
                            .show(getSupportFragmentManager(), null);
                    } else {
                        // This list can end up empty if no pictures were picked or every copy
                        // failed; the review is still sent in that case.
                        List<MultipartBody.Part> pictureParts = new ArrayList<>();

                        for (Uri uri : imageUriList) {
                            File file = null;

                            try {
                                // Each picture is copied into a temp file in the app's
                                // external pictures directory, which is then sent as a "Pictures"
                                // part.
                                file = File.createTempFile("IMG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                                // The file is registered through addFile before the copy, so a
                                // file whose copy then fails stays registered.
                                addFile(file);
                                file.deleteOnExit();
                                // try-with-resources closes both streams even when the copy
                                // throws.
                                try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                                     InputStream inputStream = getContentResolver().openInputStream(uri)) {
                                    // The copy moves the picture in 8192-byte chunks and writes
                                    // only the count actually read each time.
                                    byte[] bytes = new byte[8192];
                                    int count;
                                    while ((count = inputStream.read(bytes)) != -1) {
                                        fileOutputStream.write(bytes, 0, count);
                                    }
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                file = null;
                            } catch (IOException e) {
                                e.printStackTrace();
                                file = null;
                            }

                            // A picture that could not be copied is left out.
                            if (file == null) {
                                continue;
                            }

                            // Each picture's body is sent with the multipart/form-data media type.
                            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                            // Every picture uses the same "Pictures" field name, with the temp
                            // file's generated name as its filename.
                            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("Pictures", file.getName(), requestFile);
                            pictureParts.add(multipartBody);
                        }

                        // The text fields go through stringToRequestBody so they travel as parts
                        // of the same multipart request.
                        RequestBody productIdStr = stringToRequestBody(productId);
                        RequestBody userId = stringToRequestBody(user.getId());
                        RequestBody contentStr = stringToRequestBody(content);
                        // The rating is cast to int, so any fraction is dropped; 4.5 is sent as
                        // "4".
                        RequestBody ratingStr = stringToRequestBody((int)activityBinding.ratingBar.getmRating() + "");
                        // The token is sent with a "Bearer " prefix, and the shared config part
                        // map is added to the request.
                        Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi()
                                .postProductReview("Bearer " + loginData.getToken(), productIdStr, userId, contentStr, ratingStr, pictureParts, BasePartMap.getInstance().getConfigBodyMap());
                        // The call is registered with the activity through addCall before it is
                        // enqueued.
                        addCall(call);
                        // The progress bar covers frameLayout until onRequestComplete removes it.
                        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                        call.enqueue(new ICheckCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseData) {
                                Toast.makeText(PostReviewActivity.this, "評價發表成功", Toast.LENGTH_SHORT).show();
                                // RESULT_OK tells the caller that a review was added.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailure(ErrorBody errorBody) {
                                // The error body goes through authorization handling first, then
                                // network, then the unknown-error fallback.
                                ErrorHandler errorHandler = new ErrorHandler(PostReviewActivity.this, errorBody);
                                errorHandler.handleAuthorizedError();
                                errorHandler.handleNetworkError();
                                errorHandler.handleUnknownError();
                            }

                            @Override
                            public void onRequestComplete() {
                                ProgressBar.getInstance().remove();
                            }
                        });
                    }
                }
            }
        });
    }
}
