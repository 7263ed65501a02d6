/*
 * Keeps default native library names in a singleton and loads native libraries by name or by path,
 * returning false for null or on link failure instead of throwing.
 */
package com.mivevik.base.util;

import com.mivevik.base.Log;

public final class SharedLibraryNameHelper {

    public String ubeautyLib;

    public String amixLib;

    public String decoderLib;

    public String encoderLib;

    public static final class SingletonHolder {
        /**
         * Created on first access of the holder class; JVM class initialization ensures only one
         * instance is built.
         */
        public static final SharedLibraryNameHelper INSTANCE = new SharedLibraryNameHelper();
    }

    public enum EngineSoType {
        ENGINE_SO_TYPE_MM,
        ENGINE_SO_TYPE_AMIX,
        ENGINE_SO_TYPE_DECODER,
        ENGINE_SO_TYPE_ENCODER,
    }

    private SharedLibraryNameHelper() {
        ubeautyLib = "ubeauty";
        amixLib = "amix";
        decoderLib = "decoder";
        encoderLib = "encoder";
    }

    // 动态加载so，名字中含有 "/" 时按路径加载
    /**
     * @param libName 库名字，或者路径
     * @return true表示加载成功，false表示没有成功
     */
    public static boolean loadLibrary(final String libName) {
        boolean loaded = false;
        if (null != libName) {
            try {
                // A name containing a slash goes to System.load, which needs a full path; a bare
                // name is mapped by the platform to its library file.
                if (libName.contains("/")) {
                    System.load(libName);
                } else {
                    System.loadLibrary(libName);
                }
                loaded = true;
            } catch (final UnsatisfiedLinkError error) {
                Log.e("SharedLibraryNameHelper", "Load error:" + error.getMessage());
            }
        }
        return loaded;
    }

}
