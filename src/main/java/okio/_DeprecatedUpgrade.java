/*
 * Exposes the _DeprecatedOkio and _DeprecatedUtf8 singletons through static getters. The static
 * block copies each INSTANCE into a field when the class initializes.
 */
package okio;

import org.jetbrains.annotations.NotNull;

public final class _DeprecatedUpgrade {
   @NotNull
   private static final _DeprecatedOkio Okio;
   @NotNull
   private static final _DeprecatedUtf8 Utf8;

   @NotNull
   public static final _DeprecatedOkio getOkio() {
      return Okio;
   }

   @NotNull
   public static final _DeprecatedUtf8 getUtf8() {
      return Utf8;
   }

   static {
      Okio = _DeprecatedOkio.INSTANCE;
      Utf8 = _DeprecatedUtf8.INSTANCE;
   }
}
