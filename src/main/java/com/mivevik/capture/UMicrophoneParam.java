/*
 * Holds microphone capture settings with Android defaults: microphone source, 44100 Hz, mono and
 * 16-bit PCM, with Bluetooth SCO, noise suppression and echo cancellation off. The basic setters
 * return this so calls can be chained. The noise-suppression and echo-cancellation setters instead
 * return a boolean and change nothing when the device lacks that effect. The getters only read the
 * stored values; nothing here opens or configures a recorder.
 */
package com.mivevik.capture;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

import com.mivevik.base.Log;

public class UMicrophoneParam {
    public static final String TAG = "UMicrophoneParam";


    public UMicrophoneParam setAudioSource(int audioSource) {
        mAudioSource = audioSource;
        return this;
    }

    public UMicrophoneParam setSampleRate(int sampleRate) {
        mSampleRate = sampleRate;
        return this;
    }

    public UMicrophoneParam setChannelConfig(int channelConfig) {
        mChannelConfig = channelConfig;
        return this;
    }

    public UMicrophoneParam setAudioFormat(int audioFormat) {
        mAudioFormat = audioFormat;
        return this;
    }

    public UMicrophoneParam setBluetoothScoEnabled(boolean enabled) {
        mBluetoothScoEnabled = enabled;
        return this;
    }

    /**
     * Returns false and keeps the old value when NoiseSuppressor is unavailable, so a request to
     * disable it is also ignored on such devices.
     */
    public boolean setNsEnabled(boolean isNSEnabled) {
        if (NoiseSuppressor.isAvailable()) {
            mIsNSEnabled = isNSEnabled;
            Log.i(TAG, "setNsEnabled " + isNSEnabled);
            return true;
        } else {
            Log.e(TAG, "failed to setNsEnabled, NoiseSuppressor not available !");
            return false;
        }
    }

    /**
     * Uses the same availability check as setNsEnabled, but against AcousticEchoCanceler; its
     * boolean return is why this setter cannot be chained.
     */
    public boolean setAecEnabled(boolean isAECEnabled) {
        if (AcousticEchoCanceler.isAvailable()) {
            mIsAECEnabled = isAECEnabled;
            Log.i(TAG, "setAecEnabled " + isAECEnabled);
            return true;
        } else {
            Log.e(TAG, "failed to setAecEnabled, AcousticEchoCanceler not available !");
            return false;
        }
    }

    public int getAudioSource() {
        return mAudioSource;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getChannelConfig() {
        return mChannelConfig;
    }

    public int getAudioFormat() {
        return mAudioFormat;
    }

    public boolean isBluetoothSCOEnabled() {
        return mBluetoothScoEnabled;
    }

    public boolean isNSEnabled() {
        return mIsNSEnabled;
    }

    public boolean isAECEnabled() {
        return mIsAECEnabled;
    }

    /**
     * These fields sit after the methods but are set at construction, so the getters return these
     * defaults until a setter runs.
     */
    private int mAudioSource = MediaRecorder.AudioSource.MIC;
    private int mSampleRate = 44100;
    private int mChannelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private boolean mBluetoothScoEnabled = false;
    private boolean mIsNSEnabled = false;
    private boolean mIsAECEnabled = false;
}
