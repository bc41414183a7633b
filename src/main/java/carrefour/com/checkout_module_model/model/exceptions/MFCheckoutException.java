/*
 * Checkout failure carrying an MFCheckoutExceptionCode that picks localized title and message
 * resources, plus optional HTTP details. Constructors taking an int network status map it to a
 * code through setExceptionCodeFromNetworkStatus, and the others take the code directly. The raw
 * error body is kept as a string and is turned into an ErrorBCOSPojo only when getErrrorResponse
 * is called, which keeps the first successful parse.
 */
package carrefour.com.checkout_module_model.model.exceptions;

import android.content.Context;

import carrefour.com.checkout_module_model.model.pojos.ErrorBCOSPojo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class MFCheckoutException extends Exception {

    /**
     * Set only by the four-argument constructor and has no getter here; getresponseCode returns
     * mResponseCode instead.
     */
    private int mStatusCode;
    private String mErrorResponseBody;
    private MFCheckoutExceptionCode mExceptionCode;
    /**
     * Set only by the constructors that take a responseCode, and zero otherwise.
     */
    private int mResponseCode;
    private ErrorBCOSPojo errrorResponse=null;

    public MFCheckoutException(MFCheckoutExceptionCode mExceptionCode, Throwable e) {
        super(e);
        this.mExceptionCode = mExceptionCode;
    }
    public MFCheckoutException(MFCheckoutExceptionCode mExceptionCode) {
        this.mExceptionCode = mExceptionCode;
    }
    public MFCheckoutException(MFCheckoutExceptionCode mExceptionCode,int responseCode) {
        this.mExceptionCode = mExceptionCode;
        this.mResponseCode=responseCode;
    }

    public MFCheckoutException(MFCheckoutExceptionCode mExceptionCode, Throwable e, int statusCode, String errorResponseBody) {
        super(e);
        this.mExceptionCode = mExceptionCode;
        mStatusCode = statusCode;
        mErrorResponseBody = errorResponseBody;
    }

    /**
     * The first int is mapped to an exception code and the second is only stored; for example
     * (409, 200) gives SlotFull with getresponseCode() returning 200.
     */
    public MFCheckoutException(int networkStatus,int responseCode) {
        this.mResponseCode=responseCode;
        setExceptionCodeFromNetworkStatus(networkStatus);
    }

    /**
     * The message serves both as the Throwable message and as the error body that
     * getErrrorResponse later parses.
     */
    public MFCheckoutException(int networkStatus, String message) {
        super(message);
        setExceptionCodeFromNetworkStatus(networkStatus);
        mErrorResponseBody=message;
    }

    public MFCheckoutException(int networkStatus, String message,ErrorBCOSPojo errorBCOSPojo) {
        super(message);
        setExceptionCodeFromNetworkStatus(networkStatus);
        mErrorResponseBody=message;
        errrorResponse=errorBCOSPojo;
    }

    /**
     * Parses only while no result exists: once errrorResponse is set, whether by parsing, the
     * setter or the three-argument constructor, the body is not read again, while a failed parse
     * leaves it null and is tried again on the next call.
     */
    public ErrorBCOSPojo getErrrorResponse() {
        parseBCOSErrorMessage(mErrorResponseBody);
        return errrorResponse;
    }

    public void setErrrorResponse(ErrorBCOSPojo errrorResponse) {
        this.errrorResponse = errrorResponse;
    }

    /**
     * 400 gives ParameterMissing, 401 and 403 give AuthenticationFailure, 409 gives SlotFull, and
     * 404, 500, 503 and every other status give ServerNotResponding.
     */
    private void setExceptionCodeFromNetworkStatus(int networkStatus) {
        switch (networkStatus) {
            case 400:
                mExceptionCode = MFCheckoutExceptionCode.ParameterMissing;
                break;
            case 403:
            case 401:
                mExceptionCode = MFCheckoutExceptionCode.AuthenticationFailure;
                break;
            case 404:
                mExceptionCode = MFCheckoutExceptionCode.ServerNotResponding;
                break;
            case 409:
                mExceptionCode = MFCheckoutExceptionCode.SlotFull;
                break;
            case 500:
            case 503:
                mExceptionCode = MFCheckoutExceptionCode.ServerNotResponding;
                break;
            default:
                mExceptionCode = MFCheckoutExceptionCode.ServerNotResponding;
        }
    }
    public String getLocalizedTitle(Context context) {
        return mExceptionCode.getTitle(context);
    }
    /**
     * Overloads rather than overrides the no-argument getLocalizedMessage of Throwable, which
     * still returns the plain message.
     */
    public String getLocalizedMessage(Context context) {
        return mExceptionCode.getMessage(context);
    }
    /**
     * Returns the message string resource id rather than text, and it may be 0 or -1, which
     * getMessage treats as no text.
     */
    public int getErrorMessage(){return mExceptionCode.getErrorMessage();}
    public MFCheckoutExceptionCode getExceptionCode() {
        return mExceptionCode;
    }

    public int getresponseCode() {
        return mResponseCode;
    }

    public String getmErrorResponseBody() {
        return mErrorResponseBody;
    }

    public void setmErrorResponseBody(String mErrorResponseBody) {
        this.mErrorResponseBody = mErrorResponseBody;
    }
    /**
     * Unknown JSON properties are ignored and a single value is accepted where the pojo expects an
     * array, so bodies with extra fields or a lone element can still parse.
     */
    private void parseBCOSErrorMessage(String bodyNetworkError) {
        if (bodyNetworkError != null&&errrorResponse==null) {
            try {
                ObjectMapper om = new ObjectMapper();
                om.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                om.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
                errrorResponse = om.readValue(bodyNetworkError, ErrorBCOSPojo.class);
            } catch (IOException e) {
                errrorResponse = null;
            }
        }
    }
}
