/*
 * Captures the generic type List<? extends TabConfig> at runtime so Gson can deserialize it.
 */
package com.syrenor.neobox.ui;

import com.syrenor.neobox.model.TabConfig;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MainActivity$loadTabsConfig$1$tabsConfig$1$type$1 extends TypeToken<List<? extends TabConfig>> {
}
