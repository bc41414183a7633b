/*
 * Captures microphone audio on a background thread into an in-memory buffer, then sends that
 * buffer as raw 16-bit PCM in one HTTP POST through a Volley queue and parses the JSON answer with
 * Gson. resume opens the microphone and starts the reading thread, stop closes the microphone, and
 * postVoice takes a snapshot of whatever was collected. The enable flag decides whether read
 * samples are kept or dropped, so capture can pause without closing the microphone. The buffer is
 * shared by the reading thread and the caller, and each side locks on it before touching it.
 */
package com.cysanex.carrefouretmoi.recordvoice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Records what the user says (16 kHz mono PCM from the microphone) while enabled, and posts the
 * recording to the voice service, which answers the needs it heard.
 */
public class VoiceManager {

    /**
     * Samples per second; used for the recorder, for the minimum buffer size and in the content
     * type sent.
     */
    private static final int SAMPLE_RATE = 16000;

    public interface VoiceListener {
        void onResponse(VoiceResp response);

        void onErrorResponse(VolleyError error);
    }

    private final RequestQueue requestQueue;
    private final String url;
    private final ByteArrayOutputStream recording = new ByteArrayOutputStream();
    /**
     * Volatile because the reading thread checks it after each read while other threads set it.
     */
    private volatile boolean enable;
    private AudioRecord audioRecord;
    private Thread recordThread;

    public VoiceManager(Context context, String url) {
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        this.url = url;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Starts recording from the microphone (a new recording).
     */
    public synchronized void resume() {
        // Already recording: a second call neither restarts the recorder nor clears the buffer.
        if (audioRecord != null) {
            return;
        }
        // The larger of the platform minimum and 16000 bytes, which at 2 bytes per mono sample is
        // half a second of audio.
        final int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE);
        // A new recording starts empty, dropping whatever was collected before.
        recording.reset();
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // Local copy, so the thread keeps reading from this recorder even after stop sets the
        // field to null.
        final AudioRecord record = audioRecord;
        record.startRecording();
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                // The loop ends once the recorder leaves the recording state, which stop brings
                // about.
                while (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    int read = record.read(buffer, 0, buffer.length);
                    // Negative read values are error codes. With enable false the samples are
                    // still read, but they are thrown away.
                    if (read > 0 && enable) {
                        synchronized (recording) {
                            recording.write(buffer, 0, read);
                        }
                    }
                }
            }
        });
        recordThread.start();
    }

    /**
     * Stops recording and lets the microphone go.
     */
    public synchronized void stop() {
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Posts what was recorded to the voice service.
     */
    public void postVoice(final VoiceListener listener) {
        final byte[] audio;
        // Copies the bytes under the same lock as the writer, so the request body is a fixed
        // snapshot that later recording does not change.
        synchronized (recording) {
            audio = recording.toByteArray();
        }
        final Gson gson = new Gson();
        requestQueue.add(new Request<VoiceResp>(Request.Method.POST, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "audio/l16; rate=" + SAMPLE_RATE;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return audio;
            }

            @Override
            protected Response<VoiceResp> parseNetworkResponse(NetworkResponse response) {
                try {
                    // The body is decoded as UTF-8; malformed JSON becomes a ParseError, which
                    // reaches the listener's error method.
                    VoiceResp voiceResp = gson.fromJson(new String(response.data, StandardCharsets.UTF_8), VoiceResp.class);
                    return Response.success(voiceResp, HttpHeaderParser.parseCacheHeaders(response));
                } catch (JsonSyntaxException e) {
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(VoiceResp response) {
                listener.onResponse(response);
            }
        });
    }
}
