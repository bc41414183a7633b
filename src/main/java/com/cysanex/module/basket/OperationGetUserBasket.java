/*
 * Fetches a user's basket over HTTP with Volley and reports the outcome to a
 * ListenerGetUserBasket. The constructor builds the URL first and then the GET request, which the
 * caller must obtain through getRequest and submit itself. A network error is stored in mException
 * and reported at once. A successful response is parsed by Jackson on a new thread into mPojo, or
 * into mException if parsing fails, and the listener is called from that thread.
 */
package com.cysanex.module.basket;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.cysanex.module.basket.domain.utils.LogUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OperationGetUserBasket implements Response.ErrorListener, Response.Listener<Object>, IMFOperation {

  //region Members
  private static final String    TAG        = OperationGetUserBasket.class.getSimpleName();
  private              String    mUrl;
  private              String    mToken;
  private              String    mUserAgent;
  private              Request   mRequest;
  // result
  private              PojoBasket       mPojo;
  private              ExceptionBasketSDK mException;
  // listener
  private              ListenerGetUserBasket mListener;
  //endregion

  //region Constructors
  public OperationGetUserBasket( String aHttpSchemHost, String aPath, String aProvider, String aFormat,
      String aUserRef, boolean productRequired, String aToken, ListenerGetUserBasket aListener, String aUserAgent, String aServices ) {
    super();
    // This must run before initRequest, because the request reads mUrl when it is built.
    createUrl( aHttpSchemHost, aPath, aUserRef, aProvider, aFormat, productRequired, aServices  );
    this.mToken = aToken;
    this.mListener = aListener;
    this.mUserAgent = aUserAgent;
    initRequest();
  }
  //endregion

  //region ErrorListener
  @Override
  public void onErrorResponse( VolleyError aError ) {
    this.mException = new ExceptionBasketSDK( getVolleyErrorStatusCode( aError ), aError.getMessage() );
    this.getListener().onGetUserFailure( getException() );
  }

  @Override
  public int getVolleyErrorStatusCode( VolleyError aError ) {
    // This returns 0 when Volley has no network response, for example when no connection was made,
    // so callers cannot tell that case apart from a parse failure.
    return aError.networkResponse != null ? aError.networkResponse.statusCode : 0;
  }
  //endregion

  //region Listener
  @Override
  public void onResponse( final Object aResponse ) {
    // Parsing runs on a fresh thread for each response, so the listener callbacks after parsing
    // run off the thread that delivered the response.
    new Thread() {
      @Override
      public void run() {
        parse( aResponse );
      }
    }.start();
  }

  public void parse( Object aResponse ) {
    ObjectMapper mapper = new ObjectMapper();
    // A lone JSON value is accepted where an array is expected, unknown fields are ignored, and an
    // empty string maps to a null object.
    mapper.enable( DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY );
    mapper.configure( DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false );
    mapper.configure( DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, true );
    try {
      this.mPojo = mapper.readValue( aResponse.toString(), PojoBasket.class );
    } catch ( IOException aException ) {
      if ( aException != null )
        LogUtils.log( LogUtils.Type.e, TAG, aException.getMessage() );
      // Status 0 is shared with network errors that have no response.
      this.mException = new ExceptionBasketSDK( 0, "formattage incorrect" );
      this.getListener().onGetUserFailure( getException() );
      return;
    }
    // This is reached only when readValue did not throw, so mPojo is set at this point.
    this.getListener().onGetUserSucess( getPojo() );
  }

  public void createUrl( String aHttpSchemHost, String aPath, String aUserRef, String
      aProvider, String aFormat, boolean aProduct, String aServices ) {

    // The path is followed directly by "&customerRef", so no "?" is added here. aProvider fills
    // service and aFormat fills storeRef, and sliceAvailable is appended only for a non-null,
    // non-empty aServices.
    if ( TextUtils.isEmpty( aServices ) )
      this.mUrl = String.format( "%1$s%2$s&customerRef=%3$s&service=%4$s&storeRef=%5$s&displayUnavailableProds=false", aHttpSchemHost, aPath, aUserRef, aProvider, aFormat );
    else
      this.mUrl = String.format( "%1$s%2$s&customerRef=%3$s&service=%4$s&storeRef=%5$s&displayUnavailableProds=false&sliceAvailable=%6$s", aHttpSchemHost, aPath, aUserRef, aProvider, aFormat, aServices );
  }

  private HashMap<String, String> getJSONRequestHeaderMap() {
    final HashMap<String, String> headers = new HashMap<String, String>();
    headers.put( "Accept", "application/json" );
    // Token is always put, even when null, while User-Agent is added only when it is non-empty.
    headers.put( "Token", mToken );
    if ( !TextUtils.isEmpty( mUserAgent ) ) {
      headers.put( "User-Agent", mUserAgent );
    }
    return headers;
  }
  //endregion

  //region IMFOperation
  @Override
  public void initRequest() {
    // The headers are built once, and the same map is returned on every getHeaders call.
    final HashMap headers1 = getJSONRequestHeaderMap();
    // This object is both the success and the error listener, and an empty JSON object is passed
    // as the body.
    setRequest( new JsonObjectRequest( Request.Method.GET, mUrl, new JSONObject(), this, this ) {
      @Override
      public Map<String, String> getHeaders() {
        return headers1;
      }
    } );
  }

  @Override
  public Request getRequest() {
    return mRequest;
  }

  @Override
  public void setRequest( Request aRequest ) {
    this.mRequest = aRequest;
  }

  @Override
  public ExceptionBasketSDK getException() {
    // This stays null until a failure has been reported.
    return this.mException;
  }

  /**
   * @return the mListener
   */
  public ListenerGetUserBasket getListener() {
    return this.mListener;
  }

  /**
   * @param aListener the mListener to set
   */
  public void setListener( ListenerGetUserBasket aListener ) {
    this.mListener = aListener;
  }

  /**
   * @return the mPojo
   */
  public PojoBasket getPojo() {
    return this.mPojo;
  }

  /**
   * @param aPojo the mPojo to set
   */
  public void setPojo( PojoBasket aPojo ) {
    this.mPojo = aPojo;
  }
  //endregion
}
