package lu.alvonor.metaload.model;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.events.Attribute;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnySimpleType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * Builds XmlBeans objects through reflection. It finds setters on the generated implementation
 * class by name or by parameter type, then invokes them with converted values.
 */
public class XmlObjectsResolver {
    public static final String METHOD_XSET_PREFIX = "xset";
    public static final String METHOD_SET_PREFIX = "set";

    /**
     * Attaches the collected children to parentObj and returns that same object. An array setter
     * for the child type is preferred, and it receives every child in list order. Otherwise a
     * single-value setter of the child type receives only the first child. An empty list leaves
     * the parent untouched.
     */
    public static XmlObject fillPartlyFilledParent(ElementDescriptor edParent, XmlObject parentObj, List<XmlObject> listChildren, ElementDescriptor childEd) {
        Class<?> c = null;
        try {
            c = Class.forName(edParent.getClassImplName());
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        if (!listChildren.isEmpty()) {
            Method[] methods = c.getMethods();
            Method method = null;
            // Array setters are tried first so that repeated children are not reduced to a single
            // one.
            method = findMethodByTypeArray(methods, childEd.getClassName());

            // invoke takes its arguments as an Object array. Placing childArray as the only
            // element passes the whole array as one parameter.
            Object[] arr = new Object[1];
            if (method != null) {
                // the setter takes an array of children, e.g. " set[Tag_child]Array(Tag_child[] tag) "
                Object childArray = null;
                try {
                    // The array's component type is the child class itself, so the array's runtime
                    // type matches the setter parameter that findMethodByTypeArray matched.
                    childArray = Array.newInstance(Class.forName(childEd.getClassName()),
                            listChildren.size());
                } catch (NegativeArraySizeException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                int len = Array.getLength(childArray);
                for (int i = 0; i < len; i++) {
                    Array.set(childArray, i, listChildren.get(i));
                }
                arr[0] = childArray;
            } else {
                method = findMethodByType(methods, childEd.getClassName());
                if (method != null)
                    arr[0] = listChildren.get(0);
            }
            if (method != null) {
                try {
                    method.invoke(parentObj, arr);
                } catch (Exception e) {
                    System.err.println("Failed to invoke " + method + "\narray: " + arr);
                    e.printStackTrace();
                }
            }
        }

        return parentObj;
    }

    /**
     * Matching ignores case, so prefix "xset" with name "code" finds "xsetCode". The first match
     * in getMethods order wins, and that order is not specified by the JVM.
     */
    public static Method findMethodByName(Method[] methods, String name, String methodPrefix) {
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getName().equalsIgnoreCase(methodPrefix + name)) {
                return method;
            }
        }
        return null;
    }

    /**
     * Matches "set...Array" methods whose single parameter is an array of childName. An array
     * class name has the form "[Lp.Item;", which is why the trailing semicolon is checked.
     */
    public static Method findMethodByTypeArray(Method[] methods, String childName) {
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getName().startsWith(METHOD_SET_PREFIX)) {
                if (method.getName().endsWith("Array")) {
                    Class<?>[] pvec = method.getParameterTypes();
                    Class<?> ptype = pvec != null  && pvec.length == 1 ? pvec[0] : null;
                    String parTypeClassName = ptype != null ? ptype.getName() : null;

                    // parameter is not defined
                    if (null == parTypeClassName) {
                        continue;
                    }

                    // check method type
                    if (parTypeClassName.endsWith(childName + ";")) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The parameter class name must equal childName exactly. Array setters never match here
     * because their parameter names start with "[L".
     */
    public static Method findMethodByType(Method[] methods, String childName) {
        for (int i = 0; i < methods.length; i++) {
            Method method = methods[i];
            if (method.getName().startsWith(METHOD_SET_PREFIX)) {
                Class<?>[] pvec = method.getParameterTypes();
                Class<?> ptype = pvec != null  && pvec.length == 1 ? pvec[0] : null;
                String parTypeClassName = ptype != null ? ptype.getName() : null;

                // parameter is not defined
                if (null == parTypeClassName) {
                    continue;
                }

                // check method type
                if (parTypeClassName.equals(childName)) {
                    return method;
                }
            }
        }
        return null;
    }

    /**
     * Creates an empty instance of simple type st through the context type loader and assigns val
     * through its string form.
     */
    public static Object convertToType(String val, SchemaType st) {
        XmlAnySimpleType resObj = (XmlAnySimpleType)XmlBeans.getContextTypeLoader().newInstance(st, null);
        resObj.setStringValue(val);
        return resObj;
    }


    /**
     * Returns the first child flagged as binary inline. Terminal elements, and elements with no
     * flagged child, give null.
     */
    public static ElementDescriptor getChildBinaryInlineDesciptor(ElementDescriptor ed) {
        if (ed.isTerminalElement())
            return null;

        for (ElementDescriptor ch : ed.getListChildren()) {
            if (ch.isBinaryInline())
                return ch;
        }

        return null;
    }

    /**
     * Creates a new element of the class's schema type and sets its attributes from the key map.
     * Each attribute goes through its xset method with the value converted to the attribute's
     * schema type. Elements without attributes are returned empty, and keys with no matching xset
     * method are skipped.
     */
    public XmlObject getPartlyFilledParent(ComextVirtualObjectKey pKey, String className) {
        Map<String, String> keysmap = pKey.getKeysMap();
        ElementDescriptor ed = ElementDescriptorsMapper.getElementDescByClassName(className);
        HashMap<String, SchemaType> attrName2schemaType = new HashMap<String, SchemaType>();
        HashMap<String, String> attrMap = new HashMap<String, String>();

        XmlObject objElem = XmlBeans.getContextTypeLoader().newInstance(ed.getSchemaProperty().getType(), null);

        if (!ed.hasAttributes())
            return objElem;

        String valueElem = null;

        String val;
        String nameAttr;
        for (String key : keysmap.keySet()) {
            nameAttr = key;
            val = keysmap.get(key);
            attrMap.put(nameAttr, val);
            // Keys without a schema type get no entry here, so convertToType receives null for
            // them.
            SchemaType sta = ed.getSchemaTypeOfAttribute(key);
            if (sta != null)
                attrName2schemaType.put(nameAttr, sta);
        }

        Class<?> c = null;
        try {
            c = Class.forName(ed.getClassImplName());
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        Method[] methods = c.getMethods();
        Method met;
        for (String attrName : attrMap.keySet()) {
            // xset methods take XmlObject values, which is why the string is converted to the
            // schema type first.
            met = findMethodByName(methods, attrName, METHOD_XSET_PREFIX);
            if (met != null) {
                val = (String)attrMap.get(attrName);
                Object[] params = new Object[1];
                SchemaType st = attrName2schemaType.get(attrName);
                params[0] = convertToType(val, st);
                try {
                    met.invoke(objElem, params);
                } catch (Exception e) {
                    System.err.println("Failed to invoke " + met + "\n for attribute: " + attrName +
                                       " val: " + val);

                    e.printStackTrace();
                }
                if (valueElem != null && objElem instanceof JavaStringHolderEx) {
                    try {
                        params[0] = valueElem;
                        met = c.getMethod("setStringValue", String.class);
                        met.invoke(objElem, params);
                    } catch (Exception e) {
                        System.err.println("Failed to invoke setStringValue() method " +
                                           " for " + " val: " + valueElem);

                        e.printStackTrace();
                    }

                }
            }
        }
        return objElem;
    }


    /**
     * Same as the key-map variant, but the attributes come from the element's StAX attributes.
     * Null entries are skipped. Maps are keyed by local name only, so for two attributes with the
     * same local name the later one wins.
     */
    public static XmlObject getPartlyFilledParent(CachedElement ce) {
        ElementDescriptor ed = ce.getElementDescriptor();
        HashMap<String, SchemaType> attrName2schemaType = new HashMap<String, SchemaType>();
        HashMap<String, String> attrMap = new HashMap<String, String>();

        XmlObject objElem = XmlBeans.getContextTypeLoader().newInstance(ed.getSchemaProperty().getType(), null);

        if (!ed.hasAttributes())
            return objElem;

        String valueElem = null;
        List<Attribute> listAttrs = ce.getListAttributes();
        String val;
        String nameAttr;
        for (Attribute attribute : listAttrs) {
            if (attribute == null)
                continue;
            nameAttr = attribute.getName().getLocalPart();
            val = attribute.getValue();
            attrMap.put(nameAttr, val);
            // The schema type is looked up by the full QName, while both maps use the local part.
            SchemaType sta = ed.getSchemaTypeOfAttribute(attribute.getName());
            if (sta != null)
                attrName2schemaType.put(nameAttr, sta);
        }

        Class<?> c = null;
        try {
            c = Class.forName(ed.getClassImplName());
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        Method[] methods = c.getMethods();
        Method met;
        for (String attrName : attrMap.keySet()) {
            met = findMethodByName(methods, attrName, METHOD_XSET_PREFIX);
            if (met != null) {
                val = (String)attrMap.get(attrName);
                Object[] params = new Object[1];
                SchemaType st = attrName2schemaType.get(attrName);
                params[0] = convertToType(val, st);
                try {
                    met.invoke(objElem, params);
                } catch (Exception e) {
                    System.err.println("Failed to invoke " + met + "\n for attribute: " + attrName +
                                       " val: " + val);

                    e.printStackTrace();
                }
                if (valueElem != null && objElem instanceof JavaStringHolderEx) {
                    try {
                        params[0] = valueElem;
                        met = c.getMethod("setStringValue", String.class);
                        met.invoke(objElem, params);
                    } catch (Exception e) {
                        System.err.println("Failed to invoke setStringValue() method " +
                                           " for " + " val: " + valueElem);

                        e.printStackTrace();
                    }

                }
            }
        }
        return objElem;
    }

}
