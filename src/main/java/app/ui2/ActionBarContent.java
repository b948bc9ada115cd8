/*
 * Supplies eleven pieces of top-bar content as shared two-argument functions. Each constant holds
 * an index from 0 to 10, and invoke switches on it to pass a close, more-vert or location icon to
 * z1_2.b, to pass a text label to s7.b, or to do nothing. invoke takes a composer as target and a
 * Number as changed, every branch first applies the same skip test, and all branches return Unit.
 * Labels and descriptions come from AppStrings.pick with AppStrings.language, and the two vector
 * icons are built on first use and then kept in static fields.
 */
package app.ui2;

import app.graphics.DensityConverter;
import strings.AppStrings;
import app.ui.support.ComposeUtils;
import e1.v0_2;
import i0.a1_2;
import i0.s7;
import i0.y0_2;
import i0.z1_2;

/**
 * Holds no state but index, so the eleven constants can be shared by every caller; an index
 * outside 0 to 9 draws the same as nameTitle.
 */
public final class ActionBarContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * The switch in invoke keys on these numbers, not on the names, so renumbering a constant
    * changes what it draws.
    */
   public static final ActionBarContent closeButton = new ActionBarContent(0);
   public static final ActionBarContent worksTitle = new ActionBarContent(1);
   public static final ActionBarContent deleteWorkTitle = new ActionBarContent(2);
   public static final ActionBarContent manageIcon = new ActionBarContent(3);
   public static final ActionBarContent editTitle = new ActionBarContent(4);
   public static final ActionBarContent deleteTitle = new ActionBarContent(5);
   public static final ActionBarContent closeTitle = new ActionBarContent(6);
   public static final ActionBarContent emptyContent = new ActionBarContent(7);
   public static final ActionBarContent locateIcon = new ActionBarContent(8);
   public static final ActionBarContent photoNameTitle = new ActionBarContent(9);
   public static final ActionBarContent nameTitle = new ActionBarContent(10);
   public final int index;

   public ActionBarContent(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object target, Object changed) {
      final int index = this.index;
      final Object unit = kotlin.Unit.INSTANCE;
      // Cases 0 and 6 draw the same close icon, 3 and 8 the built vector icons, 7 nothing, and the
      // rest a text label; default serves index 10 and any other value.
      switch (index) {
         case 0: {
            l0.p_2 composer = (l0.p_2) target;
            // Skip test used by every branch: when changed & 3 equals 2 (changed = 6 gives 6 & 3 =
            // 2) and composer.A() returns true, only composer.N() runs. With changed = 7, 7 & 3 =
            // 3, so composer.A() is not even called and the content is passed on.
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               k1.e_2 icon = ComposeUtils.getCloseIcon();
               // The description is one of two fixed strings, chosen by AppStrings.language on each
               // draw, so a locale change shows on the next draw.
               z1_2.b(icon, AppStrings.pick("\u5173\u95ed", "Close", AppStrings.language), null, 0L, composer, 0, 12);
            }
            return unit;
         }
         case 1: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               // Title text is picked on each draw from two fixed strings by AppStrings.language.
               String title = AppStrings.pick("\u4f5c\u54c1\u76f8\u518c", "Works", AppStrings.language);

               // Only the text and the composer carry values; every other argument is null, 0L, 0
               // or false, and the last is 131070, the same call shape as cases 2, 4, 9 and the
               // default.
               s7.b(
                       title,
                       null,
                       0L,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer,
                       0,
                       0,
                       131070
               );
            }
            return unit;
         }
         case 2: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               // The text is a fixed escaped string or "Delete Work", picked by AppStrings.pick
               // with AppStrings.language at each draw.
               String text = AppStrings.pick("\u5220\u9664\u4f5c\u54c1", "Delete Work", AppStrings.language);

               s7.b(
                       text,
                       null,
                       0L,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer,
                       0,
                       0,
                       131070
               );
            }
            return unit;
         }
         case 3: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               // Read from the static DensityConverter.moreVertIcon; this branch stores into it
               // below, so after the first full draw the build is skipped.
               k1.e_2 icon = DensityConverter.moreVertIcon;
               // The icon is built once and cached
               if (icon == null) {
                  k1.d_2 builder = new k1.d_2("Outlined.MoreVert", false);
                  int fillType = k1.a0_2.a;
                  v0_2 fill = new v0_2(e1.x_2.b);
                  d4.b_2 path = new d4.b_2(1);
                  // Three closed loops of radius 2 along x = 12. The first runs from (12,8)
                  // through (14,6), (12,4) and (10,6) back to (12,8), so it is centred at (12,6),
                  // and the next two start at (12,10) and (12,16) and centre at (12,12) and
                  // (12,18).
                  path.moveTo(12.0F, 8.0F);
                  path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                  path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                  path.close();
                  path.moveTo(12.0F, 10.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                  path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  path.moveTo(12.0F, 16.0F);
                  path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                  path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                  path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                  path.close();
                  k1.d_2.a(builder, path.d, fill);
                  icon = builder.b();
                  // Stored before use so that later draws reuse this vector instead of rebuilding
                  // the path.
                  DensityConverter.moreVertIcon = icon;
               }

               // The description is a fixed escaped string or "Manage", picked by AppStrings.pick
               // with AppStrings.language.
               String description = AppStrings.pick("\u7ba1\u7406", "Manage", AppStrings.language);

               z1_2.b(icon, description, null, 0L, composer, 0, 12);
            }
            return unit;
         }
         case 4: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               String text = AppStrings.pick("\u7f16\u8f91", "Edit", AppStrings.language);

               s7.b(
                       text,
                       null,
                       0L,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer,
                       0,
                       0,
                       131070
               );
            }
            return unit;
         }
         case 5: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               String text = AppStrings.pick("\u5220\u9664", "Delete", AppStrings.language);
               // This is the only text case that passes a colour as the third argument, read from
               // field w of what composer.l(a1_2.a) returns. Its last argument, 131066, also
               // differs from the 131070 used in the other cases by 4.
               s7.b(
                       text,
                       null,
                       ((y0_2) composer.l(a1_2.a)).w,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer,
                       0,
                       0,
                       131066
               );
            }
            return unit;
         }
         case 6: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               // Same call as case 0: the close icon, described by the escaped string or "Close",
               // picked at draw time.
               k1.e_2 icon = ComposeUtils.getCloseIcon();
               z1_2.b(icon, AppStrings.pick("\u5173\u95ed", "Close", AppStrings.language), null, 0L, composer, 0, 12);
            }
            return unit;
         }
         case 7: {
            l0.p_2 composer = (l0.p_2) target;
            // Only the skip test runs; when it does not hold, nothing is passed on and Unit is
            // returned.
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            }
            return unit;
         }
         case 8: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               // Cached in the static ComposeUtils.emptyIcon; this branch fills it below, so the
               // path is built on the first draw only.
               k1.e_2 icon = ComposeUtils.emptyIcon;
               // The icon is built once and cached
               if (icon == null) {
                  k1.d_2 builder = new k1.d_2("Outlined.MyLocation", false);
                  int fillType = k1.a0_2.a;
                  v0_2 fill = new v0_2(e1.x_2.b);
                  d4.b_2 path = new d4.b_2(1);
                  // First loop: radius 4 around (12,12), from (12,8) through (8,12), (12,16) and
                  // (16,12).
                  path.moveTo(12.0F, 8.0F);
                  path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                  path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                  path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                  path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                  path.close();
                  // Traced: from (20.94,11) an arc ends at (13,3.06), then a 2-wide tick reaches y
                  // = 1 and returns to (11,3.06). The same arc and tick repeat at (3.06,11) out to
                  // x = 1, at (11,20.94) out to y = 23 and at (20.94,13) out to x = 23, and the
                  // path closes at (20.94,11).
                  path.moveTo(20.94F, 11.0F);
                  path.curveToRelative(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                  path.lineTo(13.0F, 1.0F);
                  path.horizontalLineToRelative(-2.0F);
                  path.verticalLineToRelative(2.06F);
                  path.curveTo(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                  path.lineTo(1.0F, 11.0F);
                  path.verticalLineToRelative(2.0F);
                  path.horizontalLineToRelative(2.06F);
                  path.curveToRelative(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                  path.lineTo(11.0F, 23.0F);
                  path.horizontalLineToRelative(2.0F);
                  path.verticalLineToRelative(-2.06F);
                  path.curveToRelative(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                  path.lineTo(23.0F, 13.0F);
                  path.verticalLineToRelative(-2.0F);
                  path.horizontalLineToRelative(-2.06F);
                  path.close();
                  // Third loop: radius 7 around (12,12), from (12,19) through (5,12), (12,5) and
                  // (19,12).
                  path.moveTo(12.0F, 19.0F);
                  path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                  path.reflectiveCurveToRelative(3.13F, -7.0F, 7.0F, -7.0F);
                  path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                  path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                  path.close();
                  k1.d_2.a(builder, path.d, fill);
                  icon = builder.b();
                  // Later draws find this field set and skip the build.
                  ComposeUtils.emptyIcon = icon;
               }

               // The description is a fixed escaped string or "Show on Sky", picked by
               // AppStrings.pick.
               String description = AppStrings.pick("\u5728\u5929\u7403\u4e2d\u5b9a\u4f4d", "Show on Sky", AppStrings.language);

               z1_2.b(icon, description, null, 0L, composer, 0, 12);
            }
            return unit;
         }
         case 9: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               // Same text call shape as case 1, with the escaped string or "Photo Name".
               String name = AppStrings.pick("\u56fe\u7247\u540d\u79f0", "Photo Name", AppStrings.language);

               s7.b(
                       name,
                       null,
                       0L,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer,
                       0,
                       0,
                       131070
               );
            }
            return unit;
         }
         // Reached for nameTitle (index 10) and for any index not handled above.
         default: {
            l0.p_2 composer = (l0.p_2) target;
            if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
               composer.N();
            } else {
               String name = AppStrings.pick("\u540d\u79f0", "Name", AppStrings.language);

               s7.b(
                       name,
                       null,
                       0L,
                       0L,
                       null,
                       0L,
                       null,
                       null,
                       0L,
                       0,
                       false,
                       0,
                       0,
                       null,
                       composer,
                       0,
                       0,
                       131070
               );
            }
            return unit;
         }
      }
   }
}
