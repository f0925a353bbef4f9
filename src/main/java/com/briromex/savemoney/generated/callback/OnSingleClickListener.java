/*
 * Works like the plain click adapter but is built on the throttling OnSingleClickListener base. A
 * click reaches Listener with its source id only when the base accepts it.
 */
package com.briromex.savemoney.generated.callback;

public final class OnSingleClickListener extends com.briromex.savemoney.handler.OnSingleClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnSingleClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onSingleClick(android.view.View view) {
        mListener._internalCallbackOnSingleClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnSingleClick(int sourceId , android.view.View callbackArg_0);
    }
}
