/*
 * Holds one typed value read from a custom-attribute XML element. parse reads the styled
 * attributes at the parser's current element and takes a name and one value with a type code. It
 * then puts a new TypedAttribute into the map under that name. setValue stores the value in the
 * field picked by HashCombiner.ordinalOf of the type.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class TypedAttribute {
    public float floatValue;
    public int intValue;
    /**
     * Type code that setValue passes through HashCombiner.ordinalOf to choose the field it writes.
     */
    public int type;
    public String stringValue;
    public boolean boolValue;
    /**
     * Set by parse when the name came from index 10 instead of index 0; the copy constructor
     * leaves it false.
     */
    public boolean marked = false;
    public int colorValue;

    /**
     * Copies only the type from the source and stores obj under it, so the other fields, including
     * marked, keep their defaults.
     */
    public TypedAttribute(TypedAttribute typedAttribute, Object obj) {
        this.type = typedAttribute.type;
        setValue(obj);
    }

    /**
     * Ordinals 0 and 7 write intValue, 1 and 6 floatValue, 2 and 3 colorValue, 4 stringValue and 5
     * boolValue, and any other ordinal writes nothing. obj must be the boxed class that its branch
     * casts to, or ClassCastException is thrown.
     */
    public final void setValue(Object obj) {
        int ordinal = HashCombiner.ordinalOf(this.type);
        if (ordinal == 0) {
            this.intValue = ((Integer) obj).intValue();
            return;
        }
        if (ordinal == 1) {
            this.floatValue = ((Float) obj).floatValue();
            return;
        }
        if (ordinal == 2) {
            this.colorValue = ((Integer) obj).intValue();
            return;
        }
        if (ordinal == 3) {
            this.colorValue = ((Integer) obj).intValue();
            return;
        }
        if (ordinal == 4) {
            this.stringValue = (String) obj;
            return;
        }
        if (ordinal == 5) {
            this.boolValue = ((Boolean) obj).booleanValue();
        } else if (ordinal == 6) {
            this.floatValue = ((Float) obj).floatValue();
        } else {
            if (ordinal != 7) {
                return;
            }
            this.intValue = ((Integer) obj).intValue();
        }
    }

    /**
     * When the element has several name or value attributes, the last one returned by getIndex
     * wins, because each match overwrites the one before.
     */
    public static void parse(Context context, XmlResourceParser parser, HashMap hashMap) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), AttrStyleables.CUSTOM_ATTRIBUTE);
        int indexCount = obtainStyledAttributes.getIndexCount();
        Object value = null;
        String name = null;
        int valueType = 0;
        boolean marked = false;
        for (int position = 0; position < indexCount; position++) {
            int index = obtainStyledAttributes.getIndex(position);
            if (index == 0) {
                String string = obtainStyledAttributes.getString(index);
                if (string != null && string.length() > 0) {
                    // Upper-cases only the first character, so alpha becomes Alpha.
                    string = Character.toUpperCase(string.charAt(0)) + string.substring(1);
                }
                name = string;
            } else if (index == 10) {
                name = obtainStyledAttributes.getString(index);
                marked = true;
            } else {
                if (index == 1) {
                    value = Boolean.valueOf(obtainStyledAttributes.getBoolean(index, false));
                    valueType = 6;
                } else if (index == 3) {
                    value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                    valueType = 3;
                } else if (index == 2) {
                    value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                    valueType = 4;
                } else if (index == 7) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the resolved dimension is
                    // multiplied by the display density; for example, 10 on a density-2 display
                    // gives 20.
                    value = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                    valueType = 7;
                } else if (index == 4) {
                    value = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                    valueType = 7;
                } else if (index == 5) {
                    value = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                    valueType = 2;
                } else if (index == 6) {
                    value = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                    valueType = 1;
                } else if (index == 9) {
                    value = obtainStyledAttributes.getString(index);
                    valueType = 5;
                } else if (index == 8) {
                    // Takes a resource reference if there is one, otherwise a plain int, and -1 if
                    // neither is present.
                    int resourceId = obtainStyledAttributes.getResourceId(index, -1);
                    if (resourceId == -1) {
                        resourceId = obtainStyledAttributes.getInt(index, -1);
                    }
                    value = Integer.valueOf(resourceId);
                    valueType = 8;
                }
            }
        }
        // A name without a value, or a value without a name, adds nothing to the map.
        if (name != null && value != null) {
            TypedAttribute typedAttribute = new TypedAttribute();
            typedAttribute.type = valueType;
            typedAttribute.marked = marked;
            typedAttribute.setValue(value);
            // put replaces any earlier attribute with the same name.
            hashMap.put(name, typedAttribute);
        }
        obtainStyledAttributes.recycle();
    }

    public TypedAttribute() {
    }
}
