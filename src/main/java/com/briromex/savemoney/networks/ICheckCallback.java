/*
 * Adapts Retrofit's two callback methods for ResponseData-wrapped calls into three hooks:
 * onRequestComplete first, then onSuccess with the unwrapped data or onFailure with an ErrorBody
 * that classifies the problem. Subclasses implement the hooks and pass an instance to enqueue.
 */
package com.briromex.savemoney.networks;

import com.briromex.savemoney.models.responsedata.APIErrorData;
import com.briromex.savemoney.models.responsedata.ResponseData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ICheckCallback<T> implements Callback<ResponseData<T>> {

    @Override
    public void onResponse(Call<ResponseData<T>> call, Response<ResponseData<T>> response) {
        // Runs before any outcome hook on every response, so completion work happens whether the
        // result succeeds or fails.
        onRequestComplete();
        // HTTP 200 alone is not success; the envelope's own status must also be 200. An HTTP 200
        // with a null body falls through to the final unknown-error branch.
        if (response.code() == 200 && response.body() != null) {
            ResponseData<T> responseData = response.body();
            if (responseData.getStatus() == 200) {
                onSuccess(responseData.getData());
            } else if (responseData.getError() != null) {
                APIErrorData error = responseData.getError();
                // Only this branch forwards a server error code; every other branch passes 0.
                onFailure(new ErrorBody(ErrorBody.API_ERROR, error.getCode(), error.getMessage()));
            } else {
                onFailure(new ErrorBody(ErrorBody.UNKNOWN_ERROR, 0, response.message()));
            }
        } else if (response.code() == 401) {
            onFailure(new ErrorBody(ErrorBody.AUTHORIZED_ERROR, 0, response.message()));
        } else {
            onFailure(new ErrorBody(ErrorBody.UNKNOWN_ERROR, 0, response.message()));
        }
    }

    @Override
    public void onFailure(Call<ResponseData<T>> call, Throwable t) {
        // A cancelled call still reaches onRequestComplete but gets no error hook. The message
        // check also covers cancellation reported as an exception whose message is Canceled.
        onRequestComplete();
        //Do not call onFailure when call is canceled
        if (!call.isCanceled() && !"Canceled".equals(t.getMessage())) {
            onFailure(new ErrorBody(ErrorBody.NETWORK_ERROR, 0, t.toString()));
        }
    }

    public abstract void onRequestComplete();

    public abstract void onSuccess(T data);

    public abstract void onFailure(ErrorBody errorBody);

    public static class ErrorBody {

        /**
         * Values returned by getErrorType; errorCode is meaningful only for API_ERROR.
         */
        public static final int NETWORK_ERROR = 0;
        public static final int AUTHORIZED_ERROR = 1;
        public static final int API_ERROR = 2;
        public static final int UNKNOWN_ERROR = 3;

        private int errorType;
        private int errorCode;
        private String errorMessage;

        public ErrorBody(int errorType, int errorCode, String errorMessage) {
            this.errorType = errorType;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public int getErrorType() {
            return errorType;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
