/*
 * Shows the step where the user enters the original price, chooses a promotion and, when a
 * promotion is chosen, enters the sale price. Confirm checks the required fields, hides the
 * keyboard and moves to the complete step by the same add-or-show pattern the earlier step uses.
 * The promotion spinner's last entry opens a dialog for custom promotion text, which must be
 * non-empty and pass the forbidden-word check. The chosen promotion goes to the shared view model.
 * lastPosition holds the last accepted spinner position, so a cancelled custom dialog can put the
 * spinner back.
 */
package com.briromex.savemoney.views.report.check;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briromex.savemoney.R;
import com.briromex.savemoney.customviews.CustomDialog;
import com.briromex.savemoney.databinding.FragmentPriceCheckReportFillInPriceBinding;
import com.briromex.savemoney.firebase.logevent.PriceCheckMissionAnalyticsHelper;
import com.briromex.savemoney.handler.OnSingleClickListener;
import com.briromex.savemoney.models.report.Promotion;
import com.briromex.savemoney.utils.ForbiddenWordUtil;
import com.briromex.savemoney.utils.KeyboardUtil;
import com.briromex.savemoney.viewmodels.report.check.PriceCheckReportViewModel;

public class PriceCheckReportFillInPriceFragment extends Fragment {

    private PriceCheckReportViewModel viewModel;
    private FragmentPriceCheckReportFillInPriceBinding fragmentBinding;
    private EditText promotionEditText;
    /**
     * Spinner position of the last promotion the user accepted. It starts at 0 and changes only
     * for ordinary items or for custom text that is accepted.
     */
    private int lastPosition;


    public PriceCheckReportFillInPriceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_price_check_report_fill_in_price, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(PriceCheckReportViewModel.class);
        fragmentBinding.setViewModel(viewModel);
        // Needed so the LiveData values bound in the layout update the views.
        fragmentBinding.setLifecycleOwner(this);

        initView();
        setPromotionSpinner();

        return fragmentBinding.getRoot();
    }

    private void initView() {
        fragmentBinding.confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PriceCheckMissionAnalyticsHelper.getInstance().fillInInfoConfirmButtonClicked();
                // Both prices are read straight from the edit texts at click time.
                String atomicPrice = fragmentBinding.priceEditText.getText().toString();
                String specialAtomicPrice = fragmentBinding.onSalePriceEditText.getText().toString();
                // The on-sale price is only required when a promotion type is selected
                if ("".equals(atomicPrice) || (viewModel.getPromotionType().get() != 0
                           && "".equals(specialAtomicPrice))) {
                    // Example: price "30", promotion type 2 and an empty sale price shows this
                    // dialog. Returning before the transaction means the user stays on this page.
                    new CustomDialog.Builder(getContext())
                            .setCancelable(false)
                            .setTitle("請填寫價格")
                            .setMessage("記得填寫價格喔～").setMessageTextColor(Color.BLACK)
                            .setPositiveButton("立即填寫", (dialog, which) -> {
                                dialog.dismiss();
                            }).create().show(getParentFragmentManager(), null);
                    return;
                }

                // Hides the keyboard before this page is hidden, so it does not stay over the next
                // step.
                KeyboardUtil.hideSoftKeyboard(getActivity());

                // Same find-by-class-name-tag pattern as the previous step. A complete page that
                // already exists is shown again, not added twice.
                Fragment fragment = getParentFragmentManager().findFragmentByTag(PriceCheckReportCompleteFragment.class.getName());
                if (fragment == null) {
                    getParentFragmentManager().beginTransaction()
                            .add(R.id.fragment_container, new PriceCheckReportCompleteFragment(), PriceCheckReportCompleteFragment.class.getName())
                            .hide(PriceCheckReportFillInPriceFragment.this).addToBackStack(null).commit();
                } else {
                    getParentFragmentManager().beginTransaction()
                            .show(fragment)
                            .hide(PriceCheckReportFillInPriceFragment.this).addToBackStack(null).commit();
                }
                viewModel.onConfirmButtonClick();
                // The sale price is passed as typed, so it can be an empty string when the
                // promotion type is 0.
                viewModel.onFillInPageConfirmButtonClick(specialAtomicPrice);

            }
        });
        fragmentBinding.cancelButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Pops back to the hidden check-photo page, which becomes visible again.
                getParentFragmentManager().popBackStack();
                viewModel.onCancelButtonClick();
            }
        });

        fragmentBinding.priceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the original price, so the view model sees each
                // keystroke, including a field that has been cleared.
                viewModel.onOriginalEditTextChange();
            }

        });

        viewModel.getAutoCountPricePerSet().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // "-" clears the currency label. An empty string leaves the label as it is, and
                // any other value shows "元".
                if (s.equals("-")) {
                    fragmentBinding.dollar.setText("");
                } else if (!s.equals(""))
                    fragmentBinding.dollar.setText("元");
            }
        });
    }

    private void setPromotionSpinner() {
        // ArrayAdapter labels each row with the Promotion's toString. The list object comes from
        // the view model, so renaming an item below changes what the spinner shows.
        ArrayAdapter<Promotion> promotionAdapter = new ArrayAdapter<>(getContext(),
                R.layout.spinner, viewModel.getPromotionList());
        promotionAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        fragmentBinding.promotionSpinner.setAdapter(promotionAdapter);
        fragmentBinding.promotionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The last entry lets the user type a custom promotion
                int customPromotionPosition = fragmentBinding.promotionSpinner.getAdapter().getCount() - 1;
                // Example: with 5 promotions, choosing position 4 opens the custom dialog, and
                // positions 0 to 3 take the else branch.
                if (position == customPromotionPosition) {
                    TypedValue typedValue = new TypedValue();
                    // Resolves the theme attribute colorMain to a colour value for the dialog
                    // title.
                    getContext().getTheme().resolveAttribute(R.attr.colorMain, typedValue, true);
                    int titleTextColor = typedValue.data;
                    CustomDialog customDialog = new CustomDialog.Builder(getContext())
                            .setCancelable(false)
                            .enableEditText()
                            .setTitle("請完整輸入配合的優惠活動\niCheck感謝你的細心～")
                            .setTitleTextColor(titleTextColor)
                            .setPositiveButton("確定", (dialog, which) -> {
                                // promotionEditText is set after the dialog is shown, so the
                                // handler reads the edit text of the most recently opened custom
                                // dialog.
                                String text = promotionEditText.getText().toString().trim();

                                // Returning before dismiss keeps the custom dialog open under the
                                // warning, so the user can fix the text there.
                                if (text.equals("")){
                                    new CustomDialog.Builder(getContext())
                                            .setCancelable(false)
                                            .setTitle("請填寫優惠內容")
                                            .setMessage("記得要填寫優惠內容喔～").setMessageTextColor(Color.BLACK)
                                            .setPositiveButton("立即填寫", (innerDialog, innerWhich) -> {
                                                innerDialog.dismiss();
                                            }).create().show(getParentFragmentManager(), null);
                                    return;
                                }
                                // Forbidden text also returns before dismiss, so nothing is saved
                                // and the custom dialog stays open for editing.
                                if (ForbiddenWordUtil.getInstance().hasForbiddenWord(text)) {
                                    new CustomDialog.Builder(getContext())
                                            .setCancelable(false)
                                            .setTitle("偵測到違規字詞")
                                            .setMessage("哎唷，你輸入的內容好像違規了～\n請修改文字再重發！")
                                            .setPositiveButton("回去修改", (innerDialog, innerWhich) -> innerDialog.dismiss())
                                            .create().show(getParentFragmentManager(), null);
                                    return;
                                }
                                dialog.dismiss();

                                viewModel.setCustomPromotionContent(text);
                                // The selected Promotion object itself is renamed to the typed
                                // text, and notifyDataSetChanged redraws the spinner with the new
                                // name.
                                Promotion newCustomPromotion = (Promotion) parent.getSelectedItem();
                                newCustomPromotion.setName(text);
                                promotionAdapter.notifyDataSetChanged();
                                // Only accepted custom text counts as a new last position, which
                                // is what the negative button falls back to.
                                lastPosition = position;
                                viewModel.setSelectedPromotion((Promotion) parent.getSelectedItem());
                            })
                            .setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                                // Moves the spinner back to the last accepted item. That selection
                                // fires onItemSelected again through the else branch, which sets
                                // that promotion on the view model again.
                                if (lastPosition != position) {
                                    fragmentBinding.promotionSpinner.setSelection(lastPosition);
                                }
                            }).create();
                    customDialog.show(getParentFragmentManager(), null);
                    promotionEditText = customDialog.getEditText();

                } else {
                    // Ordinary items take effect at once, with no dialog.
                    lastPosition = position;
                    viewModel.setSelectedPromotion((Promotion) parent.getSelectedItem());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported only while the fragment is attached to an activity.
        if (getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        }
    }
}
