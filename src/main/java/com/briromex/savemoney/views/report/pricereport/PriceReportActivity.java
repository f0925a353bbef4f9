/*
 * A price-report form: the user picks a sales channel and a promotion, enters an original price
 * and, for some promotions, a sale price, attaches a photo and submits it all as a multipart
 * request. onCreate sizes the inputs after layout, creates the observables the layout binds to,
 * loads the channel and promotion lists from the server and then wires the submit button. The
 * promotion spinner's selection handler sets promotionType, which decides whether a sale price is
 * required and sent. The photo comes back as a path string from a separate capture activity once
 * camera permission is granted, and hasPhoto gates submission.
 */
package com.briromex.savemoney.views.report.pricereport;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.customviews.ReSpinner;
import com.briromex.savemoney.databinding.ActivityPriceReportBinding;
import com.briromex.savemoney.firebase.logevent.PriceReportAnalyticsHelper;
import com.briromex.savemoney.handler.ErrorHandler;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.manager.ICheckNetworkManager;
import com.briromex.savemoney.models.report.Promotion;
import com.briromex.savemoney.models.report.pricereport.PriceReportInfo;
import com.briromex.savemoney.models.requestbody.BasePartMap;
import com.briromex.savemoney.models.responsedata.ResponseData;
import com.briromex.savemoney.models.responsedata.account.LoginData;
import com.briromex.savemoney.models.responsedata.report.PromotionData;
import com.briromex.savemoney.models.responsedata.report.pricereport.ReportInfoData;
import com.briromex.savemoney.networks.ICheckCallback;
import com.briromex.savemoney.utils.ContentUriUtil;
import com.briromex.savemoney.utils.ForbiddenWordUtil;
import com.briromex.savemoney.utils.ProgressBar;
import com.briromex.savemoney.utils.RequestBodyUtil;
import com.briromex.savemoney.views.BaseActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PriceReportActivity extends BaseActivity {

    /**
     * Request code matched in onRequestPermissionsResult; any other code goes to the superclass.
     */
    private final int REQUEST_PERMISSION = 1;
    /**
     * Request code for the photo-capture activity, checked in onActivityResult together with
     * RESULT_OK.
     */
    private final int TAKE_PHOTO_CODE = 0;
    /**
     * Intent extra key: the product id is read from the intent that launched this activity when
     * the report is submitted.
     */
    public static final String PRODUCT_ID = "Product id";
    /**
     * Intent extra key: the capture activity's result carries the photo path under this key.
     */
    public static final String PHOTO_PATH = "Photo for report uri";

    private ActivityPriceReportBinding activityBinding;
    /**
     * 0 for ordinary promotions, 1 for the last server promotion, 2 for the custom entry; both the
     * submit checks and the layout binding read it.
     */
    public ObservableInt promotionType;
    /**
     * Becomes true only when a photo result arrives, so when it is true filePath has also been
     * set.
     */
    public ObservableBoolean hasPhoto;
    private ReSpinner channelSpinner;
    private ArrayAdapter<PriceReportInfo.Channel> channelArrayAdapter;
    private ReSpinner promotionSpinner;
    private ArrayAdapter<Promotion> promotionArrayAdapter;
    /**
     * Rebuilt on every successful load; its last element is always the locally added custom entry.
     */
    List<Promotion> promotions;
    /**
     * Taken from the custom-promotion dialog once it is shown; read by that dialog's confirm
     * button and, at submit, when the custom entry is selected.
     */
    private EditText promotionEditText;
    /**
     * Spinner position to go back to when the custom-promotion dialog is cancelled; starts at 0.
     */
    private int lastPosition;
    /**
     * Lets the selection listener skip the analytics event for the automatic selection made when
     * the adapter is first attached.
     */
    private boolean isFirstSelected;
    /**
     * Path string from the photo result, parsed as a Uri at submit time.
     */
    private String filePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: init must run before initView, which binds promotionType and hasPhoto,
        // and initView must assign the spinner fields before the list request's success callback
        // uses them.
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_report);

        settingView();
        init();
        initView();
        setReportInfoList();
        setReportClickListener();
    }

    private void init(){
        promotionType = new ObservableInt(0);
        hasPhoto = new ObservableBoolean(false);
        isFirstSelected = true;
    }

    private void initView() {
        activityBinding.setTitle("價格回報");
        activityBinding.setBackButtonText("取消");
        activityBinding.setPriceReportActivity(this);
        activityBinding.setPromotionType(promotionType);
        activityBinding.setHasPhoto(hasPhoto);

        activityBinding.toolbar.backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        // Recomputes the per-set price display whenever the original price changes, using the
        // selected promotion's discount type.
        activityBinding.originalPriceEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The empty check keeps Integer.parseInt from seeing an empty string; with no
                // selected promotion the display also falls back to "-".
                if(!s.toString().equals("") && activityBinding.promotionSpinner.getSelectedItem() != null){
                    double pricePerSet = ((Promotion) activityBinding.promotionSpinner.getSelectedItem()).getDiscountType().CalculatePricePerSet(Integer.parseInt(s.toString()));
                    // The pattern keeps at most two decimals and drops trailing zeros, so 33.333
                    // shows as 33.33 and 50.0 as 50.
                    DecimalFormat decimalFormat = new DecimalFormat("######.##");
                    activityBinding.pricePerSetTextView.setText(decimalFormat.format(pricePerSet));
                    activityBinding.dollar.setText("元");
                }else {
                    activityBinding.pricePerSetTextView.setText("-");
                    activityBinding.dollar.setText("");
                }
            }
        });

        channelSpinner = activityBinding.channelSpinner;
        promotionSpinner = activityBinding.promotionSpinner;
    }

    private void settingView(){
        activityBinding.constraintLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the sizing runs once; the setLayoutParams calls below trigger
                // another layout pass, which would otherwise call this again.
                activityBinding.constraintLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Sizes are fractions of the measured parent height, so they are known only after
                // layout.
                float parentViewHeight = activityBinding.constraintLayout.getMeasuredHeight();
                // For a 1000 px tall parent this gives 58 px for each input row and 265 px for the
                // photo.
                int editViewHeight = (int) (0.058f * parentViewHeight);
                int photoViewHeight = (int) (0.265f * parentViewHeight);

                //通路
                ViewGroup.LayoutParams channelLayoutParams = activityBinding.channelSpinner.getLayoutParams();
                channelLayoutParams.height = editViewHeight;
                activityBinding.channelSpinner.setLayoutParams(channelLayoutParams);
                //折扣設定
                ViewGroup.LayoutParams promotionLayoutParams = activityBinding.promotionSpinner.getLayoutParams();
                promotionLayoutParams.height = editViewHeight;
                activityBinding.promotionSpinner.setLayoutParams(promotionLayoutParams);
                //原價
                ViewGroup.LayoutParams originalPriceLayoutParams = activityBinding.originalPriceEditText.getLayoutParams();
                originalPriceLayoutParams.height = editViewHeight;
                activityBinding.originalPriceEditText.setLayoutParams(originalPriceLayoutParams);
                //特價
                ViewGroup.LayoutParams onSalePriceLayoutParams = activityBinding.onSalePriceEditText.getLayoutParams();
                onSalePriceLayoutParams.height = editViewHeight;
                activityBinding.onSalePriceEditText.setLayoutParams(onSalePriceLayoutParams);
                //圖片
                ViewGroup.LayoutParams pictureLayoutParams = activityBinding.pricePictureImageView.getLayoutParams();
                pictureLayoutParams.height = photoViewHeight;
                activityBinding.pricePictureImageView.setLayoutParams(pictureLayoutParams);
            }
        });
    }





    public void setReportClickListener() {
        activityBinding.reportButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Logged on every press, before validation, so incomplete attempts are counted
                // too.
                PriceReportAnalyticsHelper.getInstance().submitButtonClicked();
                // A photo and an original price are always required; a sale price is required only
                // when promotionType is 1 or 2.
                if (!hasPhoto.get() || activityBinding.originalPriceEditText.getText().toString().equals("") || (promotionType.get() != 0 && activityBinding.onSalePriceEditText.getText().toString().equals(""))) {
                    new CustomDialog.Builder(PriceReportActivity.this)
                            .setCancelable(false)
                            .setTitle("所有內容都要填寫喔")
                            .setMessage("回報內容完整填寫\n能讓商品資訊更準確喔～")
                            .setPositiveButton("立即填寫", (dialog, which) -> {
                                dialog.dismiss();
                                PriceReportAnalyticsHelper.getInstance().fillInDialogButtonClicked();
                            })
                            .create()
                            .show(getSupportFragmentManager(), null);
                } else if (channelArrayAdapter == null || promotionArrayAdapter == null) {
                    setReportInfoList();
                } else {
                    LoginData loginData = LoginData.getMyLoginData();
                    String auth = loginData.getToken();
                    String accountId = loginData.getId();
                    String productId = getIntent().getStringExtra(PRODUCT_ID);
                    // Reads the adapter item at the spinner's position, so it depends on the
                    // adapters having been set on these same spinners.
                    String channelId = channelArrayAdapter.getItem(channelSpinner.getSelectedItemPosition()).getId();
                    String promotionId = (promotionArrayAdapter.getItem(promotionSpinner.getSelectedItemPosition())).getId();
                    // The typed promotion text is sent only when the last (custom) entry is
                    // selected; otherwise an empty name is sent.
                    String promotionName = promotionSpinner.getSelectedItemPosition() == promotionArrayAdapter.getCount() - 1 ? promotionEditText.getText().toString() : "";
                    String originalPrice = activityBinding.originalPriceEditText.getText().toString();
                    // With promotionType 0 no sale price is entered, so null is passed on.
                    String onSalePrice = promotionType.get() == 0 ? null : activityBinding.onSalePriceEditText.getText().toString();
                    // filePath is set whenever hasPhoto is true, and the validation above already
                    // required hasPhoto.
                    File file = ContentUriUtil.uriToTempFile(getApplicationContext(), Uri.parse(filePath));
                    addFile(file);
                    report(auth, accountId, productId, channelId, promotionId, promotionName, originalPrice, onSalePrice, file);
                }
            }
        });
    }




    /**
     * Requests the channel and promotion lists, builds both spinner adapters from them, installs
     * the promotion selection logic and shows a progress bar until the request completes. It is
     * called from onCreate and again from the submit button while the adapters are missing.
     */
    private void setReportInfoList() {
        Call<ResponseData<ReportInfoData>> requestCall = ICheckNetworkManager.getInstance().getApi().getReportInfo();
        // Registered with the base activity before the call is enqueued.
        addCall(requestCall);
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        requestCall.enqueue(new ICheckCallback<ReportInfoData>() {
            @Override
            public void onSuccess(ReportInfoData data) {

                List<PriceReportInfo.Channel> channels = new ArrayList<>();
                // Assigned to the field because the selection handler indexes into it by spinner
                // position.
                promotions = new ArrayList<>();

                for (ReportInfoData.ChannelData channel: data.getChannelList()) {
                    String channelId = channel.getId();
                    String channelName = channel.getName();

                    channels.add(new PriceReportInfo.Channel(channelId, channelName));
                }

                for (PromotionData promotion:  data.getPromotionList()) {
                    String promotionId = promotion.getId();
                    String promotionName = promotion.getName();

                    Promotion p = new Promotion(promotionId, promotionName);
                    int type = promotion.getDiscountType().getType();
                    int value1 = promotion.getDiscountType().getValue1();
                    int value2 = promotion.getDiscountType().getValue2();
                    // Copies the server discount type into the local model that calculates the
                    // per-set price.
                    p.setDiscountType(new Promotion.DiscountType(type, value1, value2));

                    promotions.add(p);
                }

                // The custom entry must stay last: the selection handler and the submit code find
                // it at adapter count minus one, and its null id is sent as the promotion id.
                Promotion p = new Promotion(null, "自行輸入");
                // Type -1 marks this local entry; 0 and 0 fill the two values the constructor
                // needs.
                p.setDiscountType(new Promotion.DiscountType(-1, 0, 0));
                promotions.add(p);

                channelArrayAdapter = new ArrayAdapter<>(PriceReportActivity.this,
                        R.layout.spinner, channels);
                channelArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                channelSpinner.setAdapter(channelArrayAdapter);

                promotionArrayAdapter = new ArrayAdapter<>(PriceReportActivity.this,
                        R.layout.spinner, promotions);
                promotionArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                promotionSpinner.setAdapter(promotionArrayAdapter);

                // Positions are read from the end of the list. With three server promotions the
                // count is four: position 3 is custom (type 2), position 2 is the last server
                // promotion (type 1), and positions 0 and 1 are type 0.
                promotionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Attaching the adapter produces one selection callback without user
                        // input; only later selections are logged.
                        if(isFirstSelected){
                            isFirstSelected= false;
                        }else {
                            PriceReportAnalyticsHelper.getInstance().promotionOptionClicked();
                        }

                        // The last server promotion sets type 1, which makes the sale price
                        // required and sent.
                        if(position == promotionArrayAdapter.getCount() - 2){
                            promotionType.set(1);
                            lastPosition = position;
                        }else if (position == promotionArrayAdapter.getCount() - 1) { // self define promotion
                            // The custom entry opens a dialog with a text field; the selection is
                            // reverted on cancel.
                            promotionType.set(2);
                            CustomDialog customDialog = new CustomDialog.Builder(PriceReportActivity.this)
                                    .setCancelable(false)
                                    .enableEditText()
                                    .setTitle("請完整輸入配合的優惠活動\niCheck感謝你的細心～")
                                    .setTitleTextColor(activityBinding.storeNameTextView.getCurrentTextColor())
                                    .setPositiveButton("確定", (dialog, which) -> {
                                        PriceReportAnalyticsHelper.getInstance().customizedDialogConfirmButtonClicked();
                                        // promotionEditText is assigned right after show below, so
                                        // it is set by the time this button can be pressed.
                                        String customIn = promotionEditText.getText().toString().trim();

                                        // An empty entry shows a warning while the input dialog
                                        // stays open, since it is not dismissed here.
                                        if( customIn.equals("") ){
                                            new CustomDialog.Builder(PriceReportActivity.this)
                                                    .setCancelable(false)
                                                    .setTitle("請填寫優惠內容")
                                                    .setMessage("記得要填寫優惠內容喔～")
                                                    .setMessageTextColor(Color.BLACK)
                                                    .setPositiveButton("立即填寫", (dialogInterface, i) -> {
                                                        dialogInterface.dismiss();
                                                    })
                                                    .create()
                                                    .show(getSupportFragmentManager(), null);
                                        } else if (ForbiddenWordUtil.getInstance().hasForbiddenWord(customIn)) {
                                            new CustomDialog.Builder(PriceReportActivity.this)
                                                    .setCancelable(false)
                                                    .setTitle("偵測到違規字詞")
                                                    .setMessage("哎唷，你輸入的內容好像違規了～\n請修改文字再重發！")
                                                    .setPositiveButton("回去修改", (dialogInterface, i) -> {
                                                        dialogInterface.dismiss();
                                                    })
                                                    .create()
                                                    .show(getSupportFragmentManager(), null);
                                        } else {
                                            dialog.dismiss();
                                            ((Promotion) parent.getSelectedItem()).setName(customIn);
                                            promotionArrayAdapter.notifyDataSetChanged();
                                            lastPosition = position;
                                        }
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {
                                        dialog.dismiss();
                                        PriceReportAnalyticsHelper.getInstance().customizedDialogCancelButtonClicked();
                                        // Going back to the previous position fires this listener
                                        // again, which resets promotionType for that entry. If the
                                        // custom entry was already selected, nothing changes.
                                        if(lastPosition != position)
                                            promotionSpinner.setSelection(lastPosition);
                                    })
                                    .create();
                            customDialog.show(getSupportFragmentManager(), "");
                            // Must come after show, since customDialog supplies the field that the
                            // confirm button reads.
                            promotionEditText = customDialog.getEditText();

                        }else {

                            lastPosition = position;
                            promotionType.set(0);
                            // Gives the layout the chosen discount type so it can show the
                            // promotion details for type-0 entries.
                            activityBinding.setDiscountType(promotions.get(position).getDiscountType());
                            String originalPrice = activityBinding.originalPriceEditText.getText().toString();
                            // Recalculates the per-set price right away when a price is already
                            // entered; the text watcher covers later edits.
                            if(!originalPrice.equals("")){
                                double pricePerSet = ((Promotion) parent.getSelectedItem()).getDiscountType().CalculatePricePerSet(Integer.parseInt(originalPrice));
                                DecimalFormat decimalFormat = new DecimalFormat("######.##");
                                activityBinding.pricePerSetTextView.setText(decimalFormat.format(pricePerSet));
                            }
						}
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onFailure(ErrorBody errorBody) {

                // The lists need no login, so only network and unknown errors are handled here.
                ErrorHandler errorHandler = new ErrorHandler(PriceReportActivity.this,errorBody);
                errorHandler.handleNetworkError();
                errorHandler.handleUnknownError();
            }

            @Override
            public void onRequestComplete() {
                // Runs on success and on failure, so the progress bar is always removed.
                ProgressBar.getInstance().remove();
            }
        });
    }

    /**
     * Wraps each field as a request body, adds the photo as a part named "picture" with the file's
     * name, and posts them with the Bearer token. On success it shows a toast and closes the
     * activity.
     */
    private void report(String auth, String accountId, String productId, String channelId, String promotionId, String promotionName, String originalPrice, String onSalePrice, File file) {
        RequestBody accountIdRB = RequestBodyUtil.stringToRequestBody(accountId);
        RequestBody productIdRB = RequestBodyUtil.stringToRequestBody(productId);
        RequestBody channelIdRB = RequestBodyUtil.stringToRequestBody(channelId);
        RequestBody promotionIdRB = RequestBodyUtil.stringToRequestBody(promotionId);
        // The custom name is trimmed before sending; it is empty for non-custom promotions.
        RequestBody promotionNameRB = RequestBodyUtil.stringToRequestBody(promotionName.trim());
        RequestBody onSalePriceRB = RequestBodyUtil.stringToRequestBody(onSalePrice);
        RequestBody originalPriceRB = RequestBodyUtil.stringToRequestBody(originalPrice);
        RequestBody fileRB = RequestBodyUtil.fileToRequestBody(file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", file.getName(), fileRB);

        Call<ResponseData<ResponseBody>> requestCall = ICheckNetworkManager.getInstance().getApi()
                .productPriceReport("Bearer " + auth, accountIdRB, productIdRB, channelIdRB, promotionIdRB, promotionNameRB, originalPriceRB, onSalePriceRB, body, BasePartMap.getInstance().getConfigBodyMap());
        addCall(requestCall);
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout);
        requestCall.enqueue(new ICheckCallback<ResponseBody>() {
                @Override
                public void onSuccess(ResponseBody data) {
                    Toast.makeText(PriceReportActivity.this, "價格已回報", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFailure(ErrorBody errorBody) {
                    ErrorHandler errorHandler = new ErrorHandler(PriceReportActivity.this,errorBody);
                    // This call carries the user's token, so authorization errors are also
                    // handled, unlike the list request.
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



    /**
     * Public, with a View parameter, so it can act as a click handler; the activity is handed to
     * the layout binding in initView. Without camera permission it only asks for it; the capture
     * screen opens from onRequestPermissionsResult once permission is granted.
     */
    public void takePhoto(View v) {
        if (hasPermission()) {
            Intent intent = new Intent(this, PriceReportTakePhotoActivity.class);
            startActivityForResult(intent, TAKE_PHOTO_CODE);
        } else {
            requestPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or missing result leaves the previous photo and hasPhoto as they
        // were.
        if (resultCode == RESULT_OK && requestCode == TAKE_PHOTO_CODE && data != null) {
            filePath = data.getStringExtra(PHOTO_PATH);
            // Shows a grey placeholder while the image loads and a fallback image if it cannot be
            // loaded.
            Glide.with(this).load(filePath).placeholder(new ColorDrawable(getColor(R.color.color_efefef))).error(getDrawable(R.drawable.no_image)).into(activityBinding.pricePictureImageView);
            hasPhoto.set(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            // Opens the capture screen only when exactly one result comes back and it is granted;
            // a denial does nothing further.
            if (grantResults.length == 1  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, PriceReportTakePhotoActivity.class);
                startActivityForResult(intent, TAKE_PHOTO_CODE);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private boolean hasPermission() {
        // Below Android M, permissions are granted at install time, so no runtime check is needed.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The explanation toast is only extra; the permission is requested in both cases.
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Toast.makeText(PriceReportActivity.this, "Camera permission are required for this action",
                        Toast.LENGTH_LONG).show();
            }
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
        }
    }

    /**
     * Asks for confirmation instead of leaving at once, and the toolbar back button uses this path
     * as well. The dialog's negative button confirms leaving and its positive button keeps the
     * form.
     */
    @Override
    public void onBackPressed() {
        PriceReportAnalyticsHelper.getInstance().cancelButtonClicked();
        new CustomDialog.Builder(PriceReportActivity.this)
                .setCancelable(false)
                .setTitle("確定取消？")
                .setMessage("確定要取消這筆回報嗎？")
                .setNegativeButton("確定", (dialog, which) -> {
                    PriceReportAnalyticsHelper.getInstance().cancelButtonClicked();
                    // Calling the superclass method skips this confirmation and finishes the
                    // activity normally.
                    super.onBackPressed();
                })
                .setPositiveButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    PriceReportAnalyticsHelper.getInstance().cancelDialogCancelButton();
                })
                .create()
                .show(getSupportFragmentManager(), null);
    }
}
