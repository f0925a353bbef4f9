/*
 * Lets the user edit an existing product review that arrives in the launching intent. The screen
 * is filled with the review's text, rating and pictures, and the user can replace, add or delete
 * pictures with the camera or the gallery, up to five slots. Before upload, the text is checked
 * for rating, length and forbidden words. Two shared structures drive everything: imageUriList
 * holds the shown pictures in adapter order, and imageIdMap marks which of them are already on the
 * server. On submit, pictures that are not in the map are copied to temp files and sent as new
 * parts, and the ids left in the map are sent as the pictures to keep. addImagePosition is stored
 * when the camera or gallery is launched and is read back in onActivityResult.
 */
package com.briromex.savemoney.views.product.review;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.ActivityProductPostReviewBinding;
import com.briromex.savemoney.databinding.ItemProductPostReviewPictureBinding;
import com.briromex.savemoney.firebase.logevent.ReviewAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.MenuOperationHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.personal.SimpleUser;
import com.briromex.savemoney.models.product.review.Review;
import com.briromex.savemoney.models.requestbody.BasePartMap;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.personal.UserData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ForbiddenWordUtil;
import com.briromex.savemoney.utils.KeyboardUtil;
import com.briromex.savemoney.utils.LinearSpacesItemDecoration;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.utils.ScreenUtil;
import com.briromex.savemoney.views.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class EditReviewActivity extends BaseActivity implements KeyboardUtil.OnSoftKeyboardChangeListener {

    /**
     * Intent extra key, and the extra must hold a Review. getSerializableExtra returns null when
     * the extra is absent, and initView would then throw on review.getContent().
     */
    public static final String REVIEW = "Serializable review class";
    protected ActivityProductPostReviewBinding activityBinding;
    protected SimpleUser user;
    /**
     * Maps each picture that came from the server to its picture id. Being in this map is what
     * marks a uri as already uploaded. An entry is removed when its picture is replaced or
     * deleted, so the values left at submit time are exactly the ids to keep.
     */
    protected HashMap<Uri, String> imageIdMap;
    /**
     * Ordered pictures shown in the list, mixing remote URLs from the review and local content
     * uris picked by the user. Adapter positions index straight into this list.
     */
    protected List<Uri> imageUriList;
    private Review review;
    private RecyclerView pictureRecyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * The value -1 means the rating layout's height has not yet been recorded. It is captured the
     * first time the soft keyboard opens and is used to restore the layout when the keyboard
     * closes.
     */
    protected int viewPagerInitHeight;
    /**
     * Set in takePhoto. Because the camera writes to this uri, given as EXTRA_OUTPUT, the capture
     * result is read from here rather than from the returned intent.
     */
    private Uri captureImageUri;
    /**
     * Adapter position that launched the camera or gallery. A value below imageUriList.size()
     * means replace that picture, and a value equal to the size means the empty add slot, so the
     * result is appended.
     */
    private int addImagePosition;
    private final int REQUEST_CAPTURE_IMAGE = 0;
    private final int REQUEST_CHOOSE_IMAGE = 1;
    /**
     * Used only with requestPermissions, whose results arrive in onRequestPermissionsResult. It
     * therefore never mixes with the activity-result codes, even though it shares the value 1 with
     * REQUEST_CHOOSE_IMAGE.
     */
    private static final int REQUEST_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the content view is created so that the window pans instead of resizing when
        // the keyboard shows. onSoftKeyboardChange does its own layout adjustment.
        getWindow().setSoftInputMode(WindowManager
            .LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_post_review);
        initView();
        setRecyclerView();
    }

    protected void initView() {
        activityBinding.setTitle("我要評價");
        activityBinding.setBackButtonText("取消");
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        review = (Review)getIntent().getSerializableExtra(REVIEW);
        UserData.ProfileData userData = UserData.getMyUserData().getProfileData();
        LoginData loginData = LoginData.getMyLoginData();
        // The id from this user is sent as the review owner, and the login token becomes the
        // Bearer header on submit.
        user = new SimpleUser(loginData.getId(), loginData.getToken(), userData.getNickName(), userData.getImageUrl());
        activityBinding.setUser(user);
        //顯示review
        activityBinding.contentEditText.setText(review.getContent());
        activityBinding.ratingBar.setmRating(review.getRating());
        imageUriList = new ArrayList<>();
        imageIdMap = new HashMap<>();
        List<String> pictureUrlList = review.getPictureUrlList();
        List<String> pictureIdList = review.getPictureIdList();

        // Pairs URLs and ids by index, so the id list must be at least as long as the URL list, or
        // get(i) throws. Example: urls [a, b] and ids [x, y] give list [a, b] and map {a: x, b:
        // y}.
        for (int i = 0; i < pictureUrlList.size(); i++) {
            Uri uri = Uri.parse(pictureUrlList.get(i));
            imageUriList.add(uri);
            imageIdMap.put(uri, pictureIdList.get(i));
        }

        viewPagerInitHeight = -1;
        KeyboardUtil.setOnSoftKeyboardChangeListener(this, this);
        activityBinding.postButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReviewAnalyticsHelper.getInstance().submitReviewButtonClicked();
                String content = activityBinding.contentEditText.getText().toString().trim();

                // Checks run in a fixed order: rating first, then trimmed length, then forbidden
                // words. For example, the text "ab  " trims to 2 characters and is rejected before
                // the word check runs.
                if (activityBinding.ratingBar.getmRating() < 1) {
                    Toast.makeText(EditReviewActivity.this, "別忘了給星星喔！", Toast.LENGTH_SHORT).show();
                } else if (content.length() < 3) {
                    Toast.makeText(EditReviewActivity.this, "評價字數須有三個字以上", Toast.LENGTH_SHORT).show();
                } else {
                    if (ForbiddenWordUtil.getInstance().hasForbiddenWord(content)) {
                        new CustomDialog.Builder(EditReviewActivity.this)
                            .setCancelable(false)
                            .setTitle("偵測到違規字詞")
                            .setMessage("哎唷，你輸入的內容好像違規了～\n請修改文字再重發！")
                            .setPositiveButton("回去修改", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            })
                            .create()
                            .show(getSupportFragmentManager(), null);
                    } else {
                        List<MultipartBody.Part> pictureParts = new ArrayList<>();
                        List<MultipartBody.Part> imageIdParts = new ArrayList<>();

                        // Only uris not in imageIdMap are new pictures. Each one's content is
                        // copied into a temp jpg in the app's pictures directory and attached as a
                        // "Pictures" part. Any read failure shows a toast and returns from the
                        // whole click, so no request is sent.
                        for (Uri uri : imageUriList) {
                            if (imageIdMap.containsKey(uri)) {
                                continue;
                            }

                            File file = null;

                            try {
                                file = File.createTempFile("IMG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                                addFile(file);
                                file.deleteOnExit();
                                try (FileOutputStream fileOutputStream = new FileOutputStream(file);
                                     InputStream inputStream = getContentResolver().openInputStream(uri)) {
                                    byte[] bytes = new byte[8192];
                                    int length;
                                    // Streams the picked content in 8192-byte chunks until read
                                    // returns -1. The try-with-resources block closes both streams
                                    // even if a write fails.
                                    while ((length = inputStream.read(bytes)) != -1) {
                                        fileOutputStream.write(bytes, 0, length);
                                    }
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                Toast.makeText(EditReviewActivity.this, "圖片讀取失敗", Toast.LENGTH_SHORT).show();
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                                Toast.makeText(EditReviewActivity.this, "圖片讀取失敗", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("Pictures", file.getName(), requestFile);
                            pictureParts.add(multipartBody);
                        }

                        // Each kept server picture is sent as an "imageIds" form field. The order
                        // follows HashMap iteration, not the on-screen order.
                        for (String imageId : imageIdMap.values()) {
                            stringToRequestBody(imageId);
                            imageIdParts.add(MultipartBody.Part.createFormData("imageIds", imageId));
                        }

                        String productId = review.getProductId();
                        RequestBody reviewId = stringToRequestBody(review.getId());
                        RequestBody productIdStr = stringToRequestBody(productId);
                        RequestBody userId = stringToRequestBody(user.getId());
                        RequestBody contentStr = stringToRequestBody(content);
                        // The cast to int drops any fraction before the rating is sent as text;
                        // for example, 4.0 becomes "4".
                        RequestBody ratingStr = stringToRequestBody((int)activityBinding.ratingBar.getmRating() + "");
                        Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi()
                                .updateProductReview("Bearer " + loginData.getToken(), reviewId, productIdStr, userId, contentStr, ratingStr, pictureParts, imageIdParts, BasePartMap.getInstance().getConfigBodyMap());
                        addCall(call);
                        // The overlay is added just before enqueue and removed in
                        // onRequestComplete, which runs for both success and failure.
                        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
                        call.enqueue(new ICheckCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseData) {
                                Toast.makeText(EditReviewActivity.this, "評價編輯成功", Toast.LENGTH_SHORT).show();
                                // RESULT_OK lets the launching screen know that the edit was saved
                                // before this activity closes.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFailure(ErrorBody errorBody) {
                                // The same ErrorHandler is passed over the error body three times,
                                // once for each error category, in this order.
                                ErrorHandler errorHandler = new ErrorHandler(EditReviewActivity.this, errorBody);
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

    /**
     * Wraps a plain value as a text/plain multipart body for the review's scalar fields.
     */
    protected RequestBody stringToRequestBody(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    private void setRecyclerView() {
        pictureRecyclerView = activityBinding.pictureRecyclerView;
        adapter = new PictureAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pictureRecyclerView.setAdapter(adapter);
        pictureRecyclerView.setLayoutManager(linearLayoutManager);
        // Adds 10dp white spacing between the horizontal picture items.
        pictureRecyclerView.addItemDecoration(new LinearSpacesItemDecoration(this, 1, ScreenUtil.dpToInt(this, 10), getColor(R.color.white)));
    }

    /**
     * Nothing is launched when the temp file cannot be created; the exception is only printed. The
     * authority must match a FileProvider declared under the package name plus ".provider", or
     * getUriForFile throws.
     */
    private void takePhoto() {
        //透過相機拍照
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = null;

        try {
            file = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (file != null) {
            captureImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureImageUri);
            startActivityForResult(takePhotoIntent , REQUEST_CAPTURE_IMAGE);
        }
    }

    private File createImageFile() throws IOException {
        // createTempFile adds its own random part after this timestamp prefix, so two captures in
        // the same millisecond still get distinct files.
        String name = "IMG_" + System.currentTimeMillis();
        File file = File.createTempFile(name, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        addFile(file);
        file.deleteOnExit();
        return file;
    }

    /**
     * A cancelled result changes nothing. Otherwise the result either replaces the picture at
     * addImagePosition or is appended. For example, with 2 pictures, position 0 replaces the first
     * and position 2, the add slot, appends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //透過相機拍照或從相簿找照片
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {

                if (addImagePosition < imageUriList.size()) {
                    // The replaced picture's id is dropped so that the server picture is not kept.
                    // The new uri is not in the map, so it is uploaded as a new file on submit.
                    imageIdMap.remove(imageUriList.get(addImagePosition));
                    imageUriList.set(addImagePosition, captureImageUri);
                } else {
                    imageUriList.add(captureImageUri);
                }
            } else if (requestCode == REQUEST_CHOOSE_IMAGE && data != null) {

                if (addImagePosition < imageUriList.size()) {
                    imageIdMap.remove(imageUriList.get(addImagePosition));
                    imageUriList.set(addImagePosition, data.getData());
                } else {
                    imageUriList.add(data.getData());
                }
            }

            adapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION) {

            // A photo is taken only when the single camera permission was granted. A denial
            // silently does nothing.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            }
        }
    }

    @Override
    public void onSoftKeyboardChange(boolean isOpen, int heightDifference) {
        ConstraintLayout layout = activityBinding.ratingConstraintLayout;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        ViewGroup.LayoutParams params = layout.getLayoutParams();

        if (isOpen) {
            if (viewPagerInitHeight == -1) {
                viewPagerInitHeight = layout.getHeight();
            }

            if (viewPagerInitHeight < heightDifference - statusBarHeight) {
                params.height = heightDifference - statusBarHeight;
                layout.setLayoutParams(params);
            }
        } else if (params.height != viewPagerInitHeight && viewPagerInitHeight != -1) {
            params.height = viewPagerInitHeight;
            layout.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        new CustomDialog.Builder(this)
            .setCancelable(false)
            .setTitle("確定取消？")
            .setMessage("確定要取消這則評價嗎？")
            .setPositiveButton("取消", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                ReviewAnalyticsHelper.getInstance().cancelDialogCancelButtonClicked();
            })
            .setNegativeButton("確定", (dialogInterface, i) -> {
                ReviewAnalyticsHelper.getInstance().cancelDialogConfirmButtonClicked();
                super.onBackPressed();
            })
            .create()
            .show(getSupportFragmentManager(), null);
    }

    /**
     * Items are the pictures followed by one empty add slot, capped at five items. View type 0 is
     * a picture and type 1 is the empty slot, and tapping either one opens the camera or gallery
     * menu for that position.
     */
    private class PictureAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Both types inflate the same layout. They differ only in the holder class, which
            // onBindViewHolder uses to show or hide the delete icon.
            if (viewType == 0) {
                ItemProductPostReviewPictureBinding binding = ItemProductPostReviewPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PictureViewHolder(binding);
            }else {
                ItemProductPostReviewPictureBinding binding = ItemProductPostReviewPictureBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DefaultPictureViewHolder(binding);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            ImageView pictureImageView = null;
            if (holder instanceof PictureViewHolder) {
                ItemProductPostReviewPictureBinding binding = ((PictureViewHolder) holder).binding;
                pictureImageView = binding.pictureImageView;
                ImageView deleteImageView = binding.deleteImageView;
                Glide.with(EditReviewActivity.this).load(imageUriList.get(position)).into(pictureImageView);
                // The visibility is reset on each bind because holders are recycled between the
                // picture and empty-slot layouts.
                if (deleteImageView.getVisibility() != View.VISIBLE) {
                    deleteImageView.setVisibility(View.VISIBLE);
                }

                deleteImageView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        new CustomDialog.Builder(EditReviewActivity.this)
                                .setCancelable(false)
                                .setTitle("確定刪除？")
                                .setMessage("確定要刪除這張圖片嗎？")
                                .setPositiveButton("取消", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                })
                                .setNegativeButton("確定", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                    // The map entry is removed before the list entry because the
                                    // key is looked up through the list at this position.
                                    // notifyDataSetChanged rebinds every item, so the captured
                                    // positions are refreshed after the removal.
                                    imageIdMap.remove(imageUriList.get(position));
                                    imageUriList.remove(position);
                                    adapter.notifyDataSetChanged();
                                })
                                .create()
                                .show(getSupportFragmentManager(), "");
                    }
                });

            } else if (holder instanceof DefaultPictureViewHolder) {

                ItemProductPostReviewPictureBinding binding = ((DefaultPictureViewHolder) holder).binding;
                pictureImageView = binding.pictureImageView;
                ImageView deleteImageView = binding.deleteImageView;

                if (deleteImageView.getVisibility() != View.GONE) {
                    deleteImageView.setVisibility(View.GONE);
                }
            }

            pictureImageView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ReviewAnalyticsHelper.getInstance().addPictureButtonClicked();
                    ArrayList<String> pictureOptionsList = new ArrayList<>(Arrays.asList("透過相機拍一張", "從相簿找圖片", "取消"));
                    MenuOperationHandler.showOptionsDialog(EditReviewActivity.this, pictureOptionsList, (dialog, which) -> {

                        // Index 0 is the camera and 1 is the gallery. Any other choice, such as
                        // the third cancel entry, does nothing.
                        if (which == 0) {
                            addImagePosition = position;
                            // If the camera permission is missing, takePhoto is deferred to
                            // onRequestPermissionsResult instead of running here.
                            if (ActivityCompat.checkSelfPermission(EditReviewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                            } else {
                                takePhoto();
                            }
                        } else if (which == 1) {
                            addImagePosition = position;
                            Intent choosePhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(choosePhotoIntent, REQUEST_CHOOSE_IMAGE);
                        }
                    });
                }
            });
        }

        @Override
        public int getItemViewType(int position) {

            if (position < imageUriList.size()) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            // The count is the number of pictures plus one add slot, capped at 5. Size 3 gives 4,
            // and size 4 gives 5. Size 5 also gives 5 with no slot, because getItemViewType then
            // returns 0 for every position.
            return imageUriList.size() + 1 <= 5 ? imageUriList.size() + 1 : 5;
        }

        /**
         * Identical in structure to DefaultPictureViewHolder; having two holder classes lets the
         * bind step choose its branch with instanceof.
         */
        private class PictureViewHolder extends RecyclerView.ViewHolder {
            private ItemProductPostReviewPictureBinding binding;

            PictureViewHolder(final ItemProductPostReviewPictureBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class DefaultPictureViewHolder extends RecyclerView.ViewHolder {
            private ItemProductPostReviewPictureBinding binding;

            DefaultPictureViewHolder(final ItemProductPostReviewPictureBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

}
