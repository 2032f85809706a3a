/*
 * Maps each XML resource name to its Android resource id as final int constants marked @XmlRes,
 * which javac inlines into callers and which lint checks wherever an XML resource id is expected.
 */
package com.solsalor.camerax;

import androidx.annotation.XmlRes;

public final class R$xml {
  @XmlRes
  public static final int file_paths = 2132017152;

  @XmlRes
  public static final int standalone_badge = 2132017156;

  @XmlRes
  public static final int standalone_badge_gravity_bottom_end = 2132017157;

  @XmlRes
  public static final int standalone_badge_gravity_bottom_start = 2132017158;

  @XmlRes
  public static final int standalone_badge_gravity_top_start = 2132017159;

  @XmlRes
  public static final int standalone_badge_offset = 2132017160;

  @XmlRes
  public static final int util_code_provider_paths = 2132017161;

  private R$xml() {}
}
