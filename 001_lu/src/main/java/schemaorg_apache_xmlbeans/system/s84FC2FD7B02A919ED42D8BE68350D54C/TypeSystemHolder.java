/*
 * Builds this package's SchemaTypeSystem once, during class initialization, by loading
 * SchemaTypeSystemImpl reflectively and passing this holder class to its constructor that takes a
 * Class. Reflection failures become RuntimeExceptions, and classForName turns a missing class into
 * NoClassDefFoundError.
 */
package schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C;

import java.lang.reflect.Constructor;

import org.apache.xmlbeans.SchemaTypeSystem;

/**
 * Holds the schema type system of this package, loaded when the class is
 * initialized.
 */
public class TypeSystemHolder {
        
    /**
     * If loading throws, the first use of this class fails with ExceptionInInitializerError.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    private TypeSystemHolder() {
    }

    private static final SchemaTypeSystem loadTypeSystem() {
        // the implementation is looked up and constructed reflectively
        final String STSI_CLASS_NAME = "org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl";
        final String STHC_CLASS_NAME = "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C.TypeSystemHolder";
        try {
            // Resolves the implementation through the holder's own class loader and initializes it
            // at once.
            Class stsiClass = Class.forName(STSI_CLASS_NAME, true, classForName(STHC_CLASS_NAME).getClassLoader());
            Constructor c = stsiClass.getConstructor(new Class[] {classForName("java.lang.Class")});
            return (SchemaTypeSystem)c.newInstance(new Object[] {classForName(STHC_CLASS_NAME)});
        }
        catch (final ClassNotFoundException e) {
            // NoClassDefFoundError from classForName is an Error, so it escapes both catches.
            throw new RuntimeException(
                    "Cannot load org.apache.xmlbeans.impl.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch (final Exception e) {
            // Covers a missing constructor, access failures and exceptions thrown inside the
            // constructor.
            throw new RuntimeException(
                    "Could not instantiate SchemaTypeSystemImpl (" + e.toString() +
                    "): is the version of xbean.jar correct?", e);
        }
    }

    // wraps Class.forName(), turning a missing class into a NoClassDefFoundError
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e) {
            // The cast is needed because initCause returns Throwable; the cause is kept.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
