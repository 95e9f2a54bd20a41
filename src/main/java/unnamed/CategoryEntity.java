/*
 * An immutable value record for one category: its ids, name, parent, type, adult flag, sort order
 * and last-update time. The second constructor fills defaults chosen by mask bits and then chains
 * to the first. equals and hashCode both cover all eight fields, so the two stay consistent.
 * toString lists every field.
 */
package unnamed;

public final class CategoryEntity {
   public static final int $stable = 0;
   private final long id;
   private final String categoryId;
   private final String categoryName;
   private final int parentId;
   private final String type;
   private final boolean isAdult;
   private final int sortOrder;
   private final long lastUpdated;

   public CategoryEntity(long id, String categoryId, String categoryName, int parentId, String type, boolean isAdult, int sortOrder, long lastUpdated) {
      super();
      this.id = id;
      this.categoryId = categoryId;
      this.categoryName = categoryName;
      this.parentId = parentId;
      this.type = type;
      this.isAdult = isAdult;
      this.sortOrder = sortOrder;
      this.lastUpdated = lastUpdated;
   }

   // Bits of defaultsMask select which arguments take their default value
   public CategoryEntity(long id, String categoryId, String categoryName, int parentId, String type, boolean isAdult, int sortOrder, long lastUpdated, int defaultsMask, DefaultsMarker marker) {
      // Mask bits: 1 sets id to 0, 8 sets parentId to 0, 16 sets type to "live", 32 sets isAdult
      // to false, 64 sets sortOrder to 0 and 128 sets lastUpdated to the current time. Bits 2 and
      // 4 are never read, so categoryId and categoryName are always taken as passed, and marker is
      // not used. Example: mask 144 (16|128) defaults only the type and the timestamp.
      this((defaultsMask & 1) != 0 ? 0L : id, categoryId, categoryName,
            (defaultsMask & 8) != 0 ? 0 : parentId,
            (defaultsMask & 16) != 0 ? "live" : type,
            (defaultsMask & 32) != 0 ? false : isAdult,
            (defaultsMask & 64) != 0 ? 0 : sortOrder,
            (defaultsMask & 128) != 0 ? System.currentTimeMillis() : lastUpdated);
   }

   public final long getId() {
      return this.id;
   }

   public final String getCategoryId() {
      return this.categoryId;
   }

   public final String getCategoryName() {
      return this.categoryName;
   }

   public final int getParentId() {
      return this.parentId;
   }

   public final String getType() {
      return this.type;
   }

   public final boolean isAdult() {
      return this.isAdult;
   }

   public final int getSortOrder() {
      return this.sortOrder;
   }

   public final long getLastUpdated() {
      return this.lastUpdated;
   }

   public final String toString() {
      return "CategoryEntity(id=" + this.id + ", categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", parentId=" + this.parentId + ", type=" + this.type + ", isAdult=" + this.isAdult + ", sortOrder=" + this.sortOrder + ", lastUpdated=" + this.lastUpdated + ")";
   }

   public final int hashCode() {
      long id = this.id;
      // The long id is folded to an int by XORing its high and low halves, as Long.hashCode does.
      // The result is multiplied by 31 and combined with categoryId; every later field repeats
      // this multiply-by-31 accumulation.
      int result = StringHelper.hashCombine(this.categoryId, (int) (id ^ id >>> 32) * 31, 31);
      result = (StringHelper.hashCombine(this.categoryName, result, 31) + this.parentId) * 31;
      // Booleans add 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
      result = ((StringHelper.hashCombine(this.type, result, 31) + (this.isAdult ? 1231 : 1237)) * 31 + this.sortOrder) * 31;
      long lastUpdated = this.lastUpdated;
      // lastUpdated is folded like id and added last, with no trailing multiply.
      return result + (int) (lastUpdated ^ lastUpdated >>> 32);
   }

   /**
    * All eight fields must match, including lastUpdated. The same category stamped at a different
    * time is therefore unequal, and two entities built with default timestamps usually differ too.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CategoryEntity)) {
         return false;
      } else {
         CategoryEntity that = (CategoryEntity)other;
         if (this.id != that.id) {
            return false;
         } else if (!CollectionUtils2.areEqual(this.categoryId, that.categoryId)) {
            return false;
         } else if (!CollectionUtils2.areEqual(this.categoryName, that.categoryName)) {
            return false;
         } else if (this.parentId != that.parentId) {
            return false;
         } else if (!CollectionUtils2.areEqual(this.type, that.type)) {
            return false;
         } else if (this.isAdult != that.isAdult) {
            return false;
         } else if (this.sortOrder != that.sortOrder) {
            return false;
         } else {
            return this.lastUpdated == that.lastUpdated;
         }
      }
   }
}
