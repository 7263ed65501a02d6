// Stand-in for the PLDroid player SDK (com.pili.pldroid.player), which no registry serves: written
// from this project's callers. The options are kept only.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> mOptions = new HashMap<>();

    public void setInteger(String key, int value) {
        mOptions.put(key, value);
    }
}
