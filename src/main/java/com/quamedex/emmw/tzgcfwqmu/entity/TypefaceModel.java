/*
 * Describes a selectable font: a normal icon resource id, a checked icon resource id, a display
 * name and a font path relative to the asset root. The outer static methods forward to the single
 * Companion instance, which builds a fixed catalog and maps a font name to its path. Each catalog
 * call creates new objects, so callers may edit the results freely. Equality and hashing use only
 * the name, so two models with different icons or paths still match when their names match.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import jzfd.emmw.tzgcfwqmu.R;

public final class TypefaceModel {
   private final int icon;
   private final int iconCheck;
   private String name;
   private String typefacePath;
   /**
    * The single shared Companion that every static helper on the outer class delegates to.
    */
   public static final TypefaceModel.Companion Companion = new TypefaceModel.Companion((DefaultConstructorMarker)null);

   public TypefaceModel(int icon, int iconCheck, String name, String typefacePath) {
      // Kotlin-style null checks throw at construction, so name and typefacePath are never null
      // afterwards.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(typefacePath, "typefacePath");
      this.icon = icon;
      this.iconCheck = iconCheck;
      this.name = name;
      this.typefacePath = typefacePath;
   }

   public final int getIcon() {
      return this.icon;
   }

   public final int getIconCheck() {
      return this.iconCheck;
   }

   public final String getName() {
      return this.name;
   }

   public final String getTypefacePath() {
      return this.typefacePath;
   }

   public final void setName(String name) {
      // The setters reject null the same way, which keeps the non-null rule after mutation.
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setTypefacePath(String typefacePath) {
      Intrinsics.checkNotNullParameter(typefacePath, "<set-?>");
      this.typefacePath = typefacePath;
   }

   public static final TypefaceModel getDefaultTypeface() {
      return Companion.getDefaultTypeface();
   }

   public static final ArrayList<TypefaceModel> getTypefaceData() {
      return Companion.getTypefaceData();
   }

   public static final String getTypefacePath(String name) {
      return Companion.getTypefacePath(name);
   }

   /**
    * Compares the exact runtime class rather than using instanceof, and then compares only the
    * name.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && Intrinsics.areEqual(TypefaceModel.class, other.getClass())) {
         TypefaceModel that = (TypefaceModel)other;
         return Intrinsics.areEqual(this.name, that.name);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Hashes only the name to stay consistent with equals, so renaming a model held in a hash
      // set changes its bucket.
      return Objects.hash(new Object[]{this.name});
   }

   public static final class Companion {
      private Companion() {
      }

      public final TypefaceModel getDefaultTypeface() {
         // This is also index 0 of the catalog, and a new instance is built on every call.
         return new TypefaceModel(R.mipmap.ic_tools_typeface1, R.mipmap.ic_tools_typeface1_c, "宋体", "fonts/simsun.ttc");
      }

      public final ArrayList<TypefaceModel> getTypefaceData() {
         ArrayList<TypefaceModel> data = new ArrayList<>();
         data.add(this.getDefaultTypeface());
         data.add(new TypefaceModel(R.mipmap.ic_tools_typeface2, R.mipmap.ic_tools_typeface2_c, "仿宋", "fonts/simfang.ttf"));
         // Shares its font file with the default entry but has a different name, so equals treats
         // the two as distinct.
         data.add(new TypefaceModel(R.mipmap.ic_tools_typeface3, R.mipmap.ic_tools_typeface3_c, "新宋体", "fonts/simsun.ttc"));
         data.add(new TypefaceModel(R.mipmap.ic_tools_typeface4, R.mipmap.ic_tools_typeface4_c, "楷体", "fonts/simkai.ttf"));
         data.add(new TypefaceModel(R.mipmap.ic_tools_typeface5, R.mipmap.ic_tools_typeface5_c, "黑体", "fonts/simhei.ttf"));
         data.add(new TypefaceModel(R.mipmap.ic_tools_typeface6, R.mipmap.ic_tools_typeface6_c, "Arial", "fonts/arial.ttf"));
         data.add(new TypefaceModel(R.mipmap.ic_tools_typeface7, R.mipmap.ic_tools_typeface7_c, "Tahoma", "fonts/tahoma.ttf"));
         data.add(new TypefaceModel(R.mipmap.ic_tools_typeface8, R.mipmap.ic_tools_typeface8_c, "Times", "fonts/times.ttf"));
         return data;
      }

      /**
       * Matching is exact and case-sensitive: "Times New Roman" is an alias for the Times file,
       * while unknown names, "arial", "宋体" and "新宋体" all fall through to the default simsun.ttc.
       */
      public final String getTypefacePath(String name) {
         Intrinsics.checkNotNullParameter(name, "name");
         switch (name) {
            case "Arial":
               return "fonts/arial.ttf";
            case "Times":
            case "Times New Roman":
               return "fonts/times.ttf";
            case "Tahoma":
               return "fonts/tahoma.ttf";
            case "楷体":
               return "fonts/simkai.ttf";
            case "黑体":
               return "fonts/simhei.ttf";
            case "仿宋":
               return "fonts/simfang.ttf";
            default:
               return "fonts/simsun.ttc";
         }
      }

      /**
       * Delegates to the private no-argument constructor; the marker is only passed as null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
