/*
 * Base text-layout hooks: configure leaves the builder unchanged, and isHorizontallyScrolling
 * reads the flag by reflection, with false as the fallback value.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public class TextViewConfigurator {
  public void configure(StaticLayout.Builder builder, TextView textView) {}

  public boolean isHorizontallyScrolling(TextView textView) {
    return (Boolean) ReflectionUtils.tryInvokeOrDefault(textView, Boolean.FALSE, "getHorizontallyScrolling");
  }
}
