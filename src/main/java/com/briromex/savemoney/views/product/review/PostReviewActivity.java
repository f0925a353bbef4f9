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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Posts a new review for the product whose id comes in the PRODUCT_ID extra. imageUriList holds
 * the chosen pictures in display order, up to 5; each is uploaded as a file.
 */
public class PostReviewActivity extends BaseActivity implements KeyboardUtil.OnSoftKeyboardChangeListener {

    public static final String PRODUCT_ID = "Post review product id";
    private ActivityProductPostReviewBinding activityBinding;
    private SimpleUser user;
    private List<Uri> imageUriList;
    private String productId;
    private RecyclerView pictureRecyclerView;
    private RecyclerView.Adapter adapter;
    private int viewPagerInitHeight;
    private Uri captureImageUri;
    /**
     * Index of the tapped cell. It equals imageUriList.size() when the trailing add cell was
     * tapped, and then the picked picture is appended instead of replacing one.
     */
    private int addImagePosition;
    /**
     * REQUEST_CHOOSE_IMAGE and REQUEST_PERMISSION share the value 1. They arrive through different
     * callbacks, activity results and permission results, so they do not collide.
     */
    private final int REQUEST_CAPTURE_IMAGE = 0;
    private final int REQUEST_CHOOSE_IMAGE = 1;
    private static final int REQUEST_PERMISSION = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode leaves the layout unresized when the keyboard opens. The rating layout height
        // is adjusted by hand in onSoftKeyboardChange instead.
        getWindow().setSoftInputMode(WindowManager
            .LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_post_review);
        initView();
        setRecyclerView();
    }

    private void initView() {
        activityBinding.setTitle("我要評價");
        activityBinding.setBackButtonText("取消");
        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        productId = getIntent().getStringExtra(PRODUCT_ID);
        UserData.ProfileData userData = UserData.getMyUserData().getProfileData();
        LoginData loginData = LoginData.getMyLoginData();
        user = new SimpleUser(loginData.getId(), loginData.getToken(), userData.getNickName(), userData.getImageUrl());
        activityBinding.setUser(user);
        imageUriList = new ArrayList<>();

        // -1 means the rating layout's height has not been captured yet. It is captured on the
        // first keyboard opening, when the layout already has its real height.
        viewPagerInitHeight = -1;
        KeyboardUtil.setOnSoftKeyboardChangeListener(this, this);
        activityBinding.postButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ReviewAnalyticsHelper.getInstance().submitReviewButtonClicked();
                String content = activityBinding.contentEditText.getText().toString().trim();

                // A rating below 1 means no star was chosen.
                if (activityBinding.ratingBar.getmRating() < 1) {
                    Toast.makeText(PostReviewActivity.this, "別忘了給星星喔！", Toast.LENGTH_SHORT).show();
                } else if (content.length() < 3) {
                    Toast.makeText(PostReviewActivity.this, "評價字數須有三個字以上", Toast.LENGTH_SHORT).show();
                } else {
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
                        List<MultipartBody.Part> pictureParts = new ArrayList<>();

                        for (Uri uri : imageUriList) {
                            File file = null;

                            try {
                                // Each picture is copied into a temp file in the app's
                                // external pictures directory, which is then sent as a "Pictures"
                                // part.
                                file = File.createTempFile("IMG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                                addFile(file);
                                file.deleteOnExit();
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                InputStream inputStream = getContentResolver().openInputStream(uri);
                                byte[] bytes = new byte[inputStream.available()];
                                inputStream.read(bytes);
                                fileOutputStream.write(bytes);
                                inputStream.close();
                                fileOutputStream.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // A picture that could not be copied is left out.
                            if (file == null) {
                                continue;
                            }

                            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("Pictures", file.getName(), requestFile);
                            pictureParts.add(multipartBody);
                        }

                        RequestBody productIdStr = stringToRequestBody(productId);
                        RequestBody userId = stringToRequestBody(user.getId());
                        RequestBody contentStr = stringToRequestBody(content);
                        // The rating is cast to int, so any fraction is dropped; 4.5 is sent as
                        // "4".
                        RequestBody ratingStr = stringToRequestBody((int)activityBinding.ratingBar.getmRating() + "");
                        Call<ResponseData<ResponseBody>> call = ICheckNetworkManager.getInstance().getApi()
                                .postProductReview("Bearer " + loginData.getToken(), productIdStr, userId, contentStr, ratingStr, pictureParts, BasePartMap.getInstance().getConfigBodyMap());
                        addCall(call);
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

    private RequestBody stringToRequestBody(String s) {
        return RequestBody.create(s, MediaType.parse("text/plain"));
    }

    private void setRecyclerView() {
        pictureRecyclerView = activityBinding.pictureRecyclerView;
        adapter = new PictureAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pictureRecyclerView.setAdapter(adapter);
        pictureRecyclerView.setLayoutManager(linearLayoutManager);
        pictureRecyclerView.addItemDecoration(new LinearSpacesItemDecoration(this, 1, ScreenUtil.dpToInt(this, 10), getColor(R.color.white)));
    }

    private void takePhoto() {
        //透過相機拍照
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = null;

        try {
            file = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If the temp file could not be created, the camera is not launched.
        if (file != null) {
            // The authority must match the FileProvider declared for this package. The camera
            // writes the full image to this URI, so the result handler reads captureImageUri
            // rather than the returned intent.
            captureImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureImageUri);
            startActivityForResult(takePhotoIntent , REQUEST_CAPTURE_IMAGE);
        }
    }

    private File createImageFile() throws IOException {
        // createTempFile adds its own random characters after this prefix.
        String name = "IMG_" + System.currentTimeMillis();
        File file = File.createTempFile(name, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        addFile(file);
        file.deleteOnExit();
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //透過相機拍照或從相簿找照片
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_IMAGE) {

                // Tapping an existing picture replaces it; tapping the add cell appends.
                if (addImagePosition < imageUriList.size()) {
                    imageUriList.set(addImagePosition, captureImageUri);
                } else {
                    imageUriList.add(captureImageUri);
                }
            } else if (requestCode == REQUEST_CHOOSE_IMAGE && data != null) {

                if (addImagePosition < imageUriList.size()) {
                    imageUriList.set(addImagePosition, data.getData());
                } else {
                    imageUriList.add(data.getData());
                }
            }

            // Also recomputes the item count, so the add cell appears or disappears.
            adapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION) {

            // Only the camera permission is requested, so exactly one result is expected. A denial
            // does nothing.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            }
        }
    }

    @Override
    public void onSoftKeyboardChange(boolean isOpen, int heightDifference) {
        ConstraintLayout layout = activityBinding.ratingConstraintLayout;
        // Status bar height is read from the system dimension resource.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        ViewGroup.LayoutParams params = layout.getLayoutParams();

        if (isOpen) {
            if (viewPagerInitHeight == -1) {
                viewPagerInitHeight = layout.getHeight();
            }

            // The layout only grows, to the keyboard height minus the status bar. For example,
            // with an initial height of 600, a difference of 900 and a status bar of 60, it
            // becomes 840.
            if (viewPagerInitHeight < heightDifference - statusBarHeight) {
                params.height = heightDifference - statusBarHeight;
                layout.setLayoutParams(params);
            }
        } else if (params.height != viewPagerInitHeight && viewPagerInitHeight != -1) {
            params.height = viewPagerInitHeight;
            layout.setLayoutParams(params);
        }
    }

    /**
     * Leaving asks for confirmation first. The positive button only closes the dialog and stays,
     * while the negative button leaves through super.onBackPressed.
     */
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

    private class PictureAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Type 0 is a picture cell and type 1 is the add cell. Both use the same layout and
            // are told apart by holder class.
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
                Glide.with(PostReviewActivity.this).load(imageUriList.get(position)).into(pictureImageView);
                // Holders are recycled, so the delete icon's visibility is set on every bind.
                if (deleteImageView.getVisibility() != View.VISIBLE) {
                    deleteImageView.setVisibility(View.VISIBLE);
                }

                deleteImageView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        new CustomDialog.Builder(PostReviewActivity.this)
                                .setCancelable(false)
                                .setTitle("確定刪除？")
                                .setMessage("確定要刪除這張圖片嗎？")
                                .setPositiveButton("取消", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
                                })
                                .setNegativeButton("確定", (dialogInterface, i) -> {
                                    dialogInterface.dismiss();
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

            // Tapping a picture cell replaces that picture; tapping the add cell appends one.
            pictureImageView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ReviewAnalyticsHelper.getInstance().addPictureButtonClicked();
                    ArrayList<String> pictureOptionsList = new ArrayList<>(Arrays.asList("透過相機拍一張", "從相簿找圖片", "取消"));
                    MenuOperationHandler.showOptionsDialog(PostReviewActivity.this, pictureOptionsList, (dialog, which) -> {

                        if (which == 0) {
                            // Stored before leaving for the camera or gallery, because
                            // onActivityResult reads it to decide between replace and append.
                            addImagePosition = position;
                            // Without the camera permission the photo is taken later, from
                            // onRequestPermissionsResult once the permission is granted.
                            if (ActivityCompat.checkSelfPermission(PostReviewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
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

            // Positions past the end of the list are the add cell.
            if (position < imageUriList.size()) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            // Shows one extra add cell while there are fewer than 5 pictures, capped at 5 cells.
            // For example, 3 pictures give 4 cells, and 5 pictures give 5 cells with no add cell.
            return imageUriList.size() + 1 <= 5 ? imageUriList.size() + 1 : 5;
        }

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
