/*
 * Gson type token capturing List<? extends Category>, letting Gson build a typed category list.
 */
package com.syrenor.neobox.util;

import com.syrenor.neobox.model.Category;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChannelCategoriesTypeToken extends TypeToken<List<? extends Category>> {
}
