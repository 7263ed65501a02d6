/*
 * Pulls PCM from one AudioRecord, driven by position notifications rather than a blocking read
 * loop. start builds the recorder from UMicrophoneParam, asks for a notification every 1024
 * samples on a private HandlerThread and primes the first read. Each callback then reads one frame
 * under the object lock and passes a copy to the listener. stop and the failure paths share
 * release, which detaches the callback, frees the recorder and ends the thread; isRecording and
 * the recorder identity check make late callbacks return without reading.
 */
package com.mivevik.capture.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;

import com.mivevik.base.Log;
import com.mivevik.capture.UAudioFrameListener;
import com.mivevik.capture.UMicrophoneParam;

import java.util.Arrays;

/**
 * Records PCM from the microphone in frames of 1024 samples per channel (one AAC frame). The
 * recorder notifies each period on its own thread, which reads the frame and hands it to the
 * listener; a muted recorder hands on silence.
 */
public final class AudioRecorder implements AudioRecord.OnRecordPositionUpdateListener {
    private static final String TAG = "AudioRecorder";
    private static final int SAMPLES_PER_FRAME = 1024;

    public UAudioFrameListener listener;
    public volatile boolean isRecording;
    /**
     * Read outside the lock on the record thread, so volatile lets a change made on another thread
     * show from the next frame.
     */
    public volatile boolean muted;

    private final UMicrophoneParam microphoneParam;
    private AudioRecord audioRecord;
    private HandlerThread recordThread;
    /**
     * One frame of bytes, reused by every read; listeners get copies, never this array.
     */
    private byte[] frame;

    public AudioRecorder(UMicrophoneParam microphoneParam) {
        this.microphoneParam = microphoneParam;
    }

    public synchronized boolean start() {
        // A second start while recording keeps the running recorder and reports success.
        if (isRecording) {
            return true;
        }
        int sampleRate = microphoneParam.getSampleRate();
        int channelConfig = microphoneParam.getChannelConfig();
        int audioFormat = microphoneParam.getAudioFormat();
        // Only CHANNEL_IN_STEREO counts as two channels, and only ENCODING_PCM_8BIT as one byte
        // per sample; any other value is taken as mono or two bytes.
        int channels = channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bytesPerSample = audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // getMinBufferSize returns a negative error code when the device rejects the rate, channel
        // and format combination, so nothing is created.
        if (minBufferSize <= 0) {
            Log.e(TAG, "invalid audio params, min buffer size: " + minBufferSize);
            return false;
        }
        // Frame size in bytes, e.g. stereo 16-bit gives 1024 x 2 x 2 = 4096.
        frame = new byte[SAMPLES_PER_FRAME * channels * bytesPerSample];
        try {
            // The recorder buffer holds at least four frames, 16384 bytes in the stereo 16-bit
            // case, so a read may run somewhat late and still find its data.
            audioRecord = new AudioRecord(microphoneParam.getAudioSource(), sampleRate, channelConfig, audioFormat,
                    Math.max(minBufferSize, frame.length * 4));
        } catch (IllegalArgumentException | SecurityException e) {
            Log.e(TAG, "create AudioRecord failed: " + e.getMessage());
            audioRecord = null;
            return false;
        }
        // A constructed AudioRecord can still be unusable; it is released by hand here because
        // release() also expects a record thread, and none exists yet.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "AudioRecord not initialized");
            audioRecord.release();
            audioRecord = null;
            return false;
        }
        recordThread = new HandlerThread("AudioRecorder");
        recordThread.start();
        Handler handler = new Handler(recordThread.getLooper());
        audioRecord.setRecordPositionUpdateListener(this, handler);
        // The period counts samples per channel, so one notification arrives per frame whatever
        // the channel count.
        audioRecord.setPositionNotificationPeriod(SAMPLES_PER_FRAME);
        audioRecord.startRecording();
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            Log.e(TAG, "AudioRecord start failed");
            // The thread exists by now, so the shared release() can tear everything down.
            release();
            return false;
        }
        isRecording = true;
        // The period notifications begin once the first frame has been read.
        final AudioRecord record = audioRecord;
        handler.post(new Runnable() {
            @Override
            public void run() {
                onPeriodicNotification(record);
            }
        });
        Log.i(TAG, "recording " + sampleRate + " Hz, " + channels + " channel(s)");
        return true;
    }

    public synchronized void stop() {
        if (!isRecording) {
            return;
        }
        // Cleared first, so a callback already queued on the record thread finds it false and
        // returns without reading.
        isRecording = false;
        audioRecord.stop();
        release();
    }

    private void release() {
        // Detached before release so the released recorder posts nothing more; quitSafely lets
        // queued callbacks run, and they stop at the isRecording or identity check.
        audioRecord.setRecordPositionUpdateListener(null);
        audioRecord.release();
        audioRecord = null;
        recordThread.quitSafely();
        recordThread = null;
    }

    /**
     * Reads under the lock, so stop cannot release the recorder mid-read, and delivers outside it.
     */
    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        byte[] data;
        synchronized (this) {
            // The identity check drops callbacks from a recorder that was released and then
            // replaced by a later start.
            if (!isRecording || recorder != audioRecord) {
                return;
            }
            int read = recorder.read(frame, 0, frame.length);
            // A negative read is an error code; a short read gives a shorter copy, e.g. 2048 of
            // 4096 bytes gives a 2048-byte array.
            data = read < 0 ? null : Arrays.copyOf(frame, read);
            if (data == null) {
                Log.e(TAG, "read failed: " + read);
            }
        }
        if (listener == null) {
            return;
        }
        if (data == null) {
            // The failure is reported with the audio source, and no frame is delivered for that
            // period.
            listener.onAudioRecordFailed(microphoneParam.getAudioSource());
            return;
        }
        if (muted) {
            // Only the copy is zeroed, so frames keep arriving at the same pace while muted.
            Arrays.fill(data, (byte) 0);
        }
        // The timestamp is taken at delivery, not at capture.
        listener.onAudioFrameAvailable(data, System.nanoTime());
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }
}
