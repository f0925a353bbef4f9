/*
 * Shows a full-screen dialog fragment whose content is one inflated layout. Builder collects the
 * title, message, button texts, colours and listeners, and then create() inflates the layout
 * through the private constructor. It hides the parts that were not asked for and copies the
 * values in. onCreateView attaches the button click listeners and returns that prebuilt root view
 * instead of inflating a new one. onStart stretches the window and installs a key listener that
 * consumes the back key, and cancel() does nothing.
 */
package com.briromex.savemoney.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.briromex.savemoney.R;

/**
 * The public no-arg constructor leaves every view null, so onCreateView then returns null. Build
 * instances through Builder, which inflates and configures the views. A dialog that the system
 * recreates through it (after a rotation or a process restore) has no content or listeners, so it
 * closes itself.
 */
public class CustomDialog extends DialogFragment implements DialogInterface, DialogInterface.OnKeyListener {
    private View rootView;
    /**
     * Set only by the private constructor; it is the context the layout is inflated from.
     */
    private Context context;
    private TextView title, message;
    private EditText editText;
    private TextView hintTextView;
    private TextView positiveButton, negativeButton;
    private View horizontalDivider, verticalDivider;
    private FrameLayout editTextFrameLayout;

    /**
     * Builder.create assigns these only for the buttons it configures.
     */
    private OnClickListener positiveButtonListener, negativeButtonListener;
    private LinearLayout linearLayout;
    private LinearLayout buttonLinearLayout;

    public CustomDialog() {
    }

    private CustomDialog(Context context) {
        this.context = context;
        // Inflated with no parent, so the root stays detached until onCreateView hands it to the
        // fragment.
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.custom_view_dialog, null);
        initView();
    }

    /**
     * Set the size of window
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The window fills the screen, so the root view spans the whole screen and serves as
            // the tap-to-dismiss area that Builder wires when cancelable.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // onKey consumes the back key, so back presses do not close the dialog.
            dialog.setOnKeyListener(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (this.positiveButton != null) {
            // Both buttons call their listener with which = 0, so a listener shared by both cannot
            // tell them apart by that argument.
            this.positiveButton.setOnClickListener(view -> positiveButtonListener.onClick(this, 0));
        }

        if (this.negativeButton != null) {
            this.negativeButton.setOnClickListener(view -> negativeButtonListener.onClick(this, 0));
        }

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment reads the style when it creates the dialog, so setStyle has to run here
        // in onCreate.
        this.setStyle(STYLE_NO_TITLE, R.style.MyDialogStyle);
        if (this.rootView == null) {
            dismiss();
        }
    }

    @Override
    public void cancel() {

    }

    /**
     * Initiate variable to view to display data
     */
    private void initView() {
        // Looks up every child by id once so that create() and the getters can use the fields
        // directly; the private constructor calls it right after inflating.
        this.title = this.rootView.findViewById(R.id.title);
        this.linearLayout = this.rootView.findViewById(R.id.linearLayout);
        this.editTextFrameLayout = this.rootView.findViewById(R.id.editText_frameLayout);
        this.editText = this.rootView.findViewById(R.id.editText);
        this.hintTextView = this.rootView.findViewById(R.id.hint_textView);
        this.message = this.rootView.findViewById(R.id.message);
        this.positiveButton = this.rootView.findViewById(R.id.positive_button);
        this.negativeButton = this.rootView.findViewById(R.id.negative_button);
        this.horizontalDivider = this.rootView.findViewById(R.id.horizontal_divider);
        this.verticalDivider = this.rootView.findViewById(R.id.vertical_divider);
        this.buttonLinearLayout = this.rootView.findViewById(R.id.button_linearLayout);
    }

    /**
     * Get the linear layout of the dialog
     *
     * @return the layout
     */
    public LinearLayout getLinearLayout() {
        return this.linearLayout;
    }

    /**
     * Get edit text
     *
     * @return the edit text
     */
    public EditText getEditText() {
        return this.editText;
    }

    /**
     * Set text for hint in edit text
     *
     * @param hint Text to set to hint
     */
    public void setEditTextHint(String hint) {
        // The hint is shown in a separate TextView, not as the EditText's own hint.
        this.hintTextView.setText(hint);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Returns true for both the down and up events of the back key, which consumes them; every
        // other key passes through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    public static class Builder {
        private CustomDialog.Builder.Params params;
        private Context context;
        private boolean enableLinearLayout;
        private boolean enableEditText;
        private boolean hasPositiveButton;
        private boolean hasNegativeButton;
        /**
         * The theme's colorMain, used as the button text colour when no explicit colour was given.
         */
        private int color;

        public Builder(Context context) {
            this.context = context;
            this.params = new CustomDialog.Builder.Params();
            this.enableLinearLayout = false;
            this.enableEditText = false;
            this.hasPositiveButton = false;
            this.hasNegativeButton = false;

            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorMain, typedValue, true);
            color = typedValue.data;
        }

        public CustomDialog.Builder setTitle(String title) {
            this.params.title = title;
            return this;
        }

        public CustomDialog.Builder setTitleTextColor(int color) {
            this.params.titleTextColor = color;
            return this;
        }

        public CustomDialog.Builder setMessage(String message) {
            this.params.message = message;
            return this;
        }

        public CustomDialog.Builder setMessageTextColor(int color) {
            this.params.messageTextColor = color;
            return this;
        }

        public CustomDialog.Builder enableLinearLayout() {
            this.enableLinearLayout = true;
            return this;
        }

        public CustomDialog.Builder enableEditText() {
            this.enableEditText = true;
            return this;
        }

        public CustomDialog.Builder setPositiveButton(String buttonText, OnClickListener onClickListener) {
            this.params.positiveButtonText = buttonText;
            this.params.positiveButtonListener = onClickListener;
            this.hasPositiveButton = true;
            return this;
        }

        public CustomDialog.Builder setPositiveButton(String buttonText, int color, OnClickListener onClickListener) {
            setPositiveButton(buttonText, onClickListener);
            this.params.positiveButtonTextColor = color;
            this.hasPositiveButton = true;
            return this;
        }

        public CustomDialog.Builder setNegativeButton(String buttonText, OnClickListener onClickListener) {
            this.params.negativeButtonText = buttonText;
            this.params.negativeButtonListener = onClickListener;
            this.hasNegativeButton = true;
            return this;
        }

        public CustomDialog.Builder setNegativeButton(String buttonText, int color, OnClickListener onClickListener) {
            setNegativeButton(buttonText, onClickListener);
            this.params.negativeButtonTextColor = color;
            this.hasNegativeButton = true;
            return this;
        }

        public CustomDialog.Builder setCancelable(boolean cancelable) {
            this.params.isCancelable = cancelable;
            return this;
        }

        /**
         * Build the dialog from the set attributes
         *
         * @return the dialog
         */
        public CustomDialog create() {
            // Each call builds a new dialog and inflates a fresh layout for it.
            CustomDialog dialog = new CustomDialog(this.context);

            // Only null hides the title; an empty string keeps the view visible.
            if (this.params.title == null) {
                dialog.title.setVisibility(View.GONE);
            } else {
                dialog.title.setText(this.params.title);
                // Without a setTitleTextColor call this is the opaque black default in Params.
                dialog.title.setTextColor(this.params.titleTextColor);
            }

            if (this.params.message == null) {
                dialog.message.setVisibility(View.GONE);
            } else {
                dialog.message.setText(this.params.message);
                dialog.message.setTextColor(this.params.messageTextColor);
            }

            if (!this.enableLinearLayout) {
                dialog.linearLayout.setVisibility(View.GONE);
            }

            if (!this.enableEditText) {
                dialog.editTextFrameLayout.setVisibility(View.GONE);
            }

            // The vertical divider shows only when both buttons exist, and the horizontal divider
            // and button row hide only when neither does. For example, with only a positive button
            // the vertical divider is hidden but the button row stays.
            if (!this.hasNegativeButton || !this.hasPositiveButton) {
                dialog.verticalDivider.setVisibility(View.GONE);
            }

            if (!this.hasNegativeButton && !this.hasPositiveButton) {
                dialog.horizontalDivider.setVisibility(View.GONE);
                dialog.buttonLinearLayout.setVisibility(View.GONE);
            }

            if (this.hasPositiveButton) {
                dialog.positiveButton.setText(this.params.positiveButtonText);
                dialog.positiveButtonListener = this.params.positiveButtonListener;
                // A colour of 0 counts as unset and falls back to the theme colour, so fully
                // transparent black cannot be chosen as a button colour.
                if (this.params.positiveButtonTextColor == 0) {
                    dialog.positiveButton.setTextColor(color);
                } else {
                    dialog.positiveButton.setTextColor(this.params.positiveButtonTextColor);
                }
            } else {
                dialog.positiveButton.setVisibility(View.GONE);
            }

            if (this.hasNegativeButton) {
                dialog.negativeButton.setText(this.params.negativeButtonText);
                dialog.negativeButtonListener = this.params.negativeButtonListener;
                if (this.params.negativeButtonTextColor == 0) {
                    dialog.negativeButton.setTextColor(color);
                } else {
                    dialog.negativeButton.setTextColor(this.params.negativeButtonTextColor);
                }
            } else {
                dialog.negativeButton.setVisibility(View.GONE);
            }

            if (this.params.isCancelable) {
                // isCancelable defaults to true. A tap on the root view that no child handles
                // itself closes the dialog.
                dialog.rootView.setOnClickListener(view -> dialog.dismiss());
            }

            // The params are reset after each build. Another create() on the same builder
            // therefore starts with no title, message, button texts or listeners, while the enable
            // flags and the has-button flags keep their values.
            this.params = new Params();
            return dialog;
        }

        /**
         * Holds the per-build values that create() reads and then discards.
         */
        private class Params {
            private String title = null;
            private String message = null;
            private String positiveButtonText = null;
            private String negativeButtonText = null;
            private OnClickListener positiveButtonListener = null;
            private OnClickListener negativeButtonListener = null;
            /**
             * Left at 0 unless a colour overload sets them; create() reads 0 as "use the theme
             * colour".
             */
            private int positiveButtonTextColor;
            private int negativeButtonTextColor;
            /**
             * ARGB values: opaque black for the title and opaque mid grey for the message.
             */
            private int titleTextColor = 0xff000000;
            private int messageTextColor = 0xff888888;
            private boolean isCancelable = true;
        }
    }
}
