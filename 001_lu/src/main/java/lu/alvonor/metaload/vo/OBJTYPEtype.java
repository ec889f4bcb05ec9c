/*
 * Models a token-valued schema type limited to a fixed set of 43 two-letter codes. XmlBeans
 * supplies the storage, and this interface supplies the code constants and the factory. Each code
 * appears three times: as an Enum singleton on the interface, as an int constant on the interface,
 * and as an int constant plus a table entry inside Enum. The interface's object constants are read
 * out of Enum's table, so the table is built the first time one of them is touched. Callers read a
 * value with enumValue() and compare it with == against the constants, or switch on intValue()
 * using the INT_ constants.
 */
package lu.alvonor.metaload.vo;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public interface OBJTYPEtype extends org.apache.xmlbeans.XmlNMTOKEN
{
    /**
     * Uses the same schema type system resource as OBJNAMEtype and ObjectAttribute, with a
     * different handle. Every instance and every Factory method shares this one SchemaType.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(OBJTYPEtype.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C").resolveHandle("objtypetype7656type");
    
    /**
     * Returns the current value as an enumeration singleton. Cast it to OBJTYPEtype.Enum to
     * compare it with the constants below.
     */
    StringEnumAbstractBase enumValue();
    /**
     * Takes an enumeration singleton. Passing one of the constants below keeps the stored value
     * within the 43 codes.
     */
    void set(StringEnumAbstractBase e);
    
    /**
     * Each constant is fetched from Enum's table by its code, so it is the very object the table
     * holds, and == works against values read back. forString gives null for a string with no
     * table entry, so a misspelled code here would leave that constant null. A new code needs a
     * matching entry here, in both INT_ lists and in the table, all with the same string and
     * number.
     */
    static final Enum AE = Enum.forString( "AE" );
    static final Enum AS = Enum.forString( "AS" );
    static final Enum AV = Enum.forString( "AV" );
    static final Enum CA = Enum.forString( "CA" );
    static final Enum CD = Enum.forString( "CD" );
    static final Enum CL = Enum.forString( "CL" );
    static final Enum CS = Enum.forString( "CS" );
    static final Enum DD = Enum.forString( "DD" );
    static final Enum DL = Enum.forString( "DL" );
    static final Enum DM = Enum.forString( "DM" );
    static final Enum DS = Enum.forString( "DS" );
    static final Enum EX = Enum.forString( "EX" );
    static final Enum FC = Enum.forString( "FC" );
    static final Enum FE = Enum.forString( "FE" );
    static final Enum FT = Enum.forString( "FT" );
    static final Enum IL = Enum.forString( "IL" );
    static final Enum LK = Enum.forString( "LK" );
    static final Enum NA = Enum.forString( "NA" );
    static final Enum NC = Enum.forString( "NC" );
    static final Enum ND = Enum.forString( "ND" );
    static final Enum NE = Enum.forString( "NE" );
    static final Enum NO = Enum.forString( "NO" );
    static final Enum NV = Enum.forString( "NV" );
    static final Enum OI = Enum.forString( "OI" );
    static final Enum OS = Enum.forString( "OS" );
    static final Enum OT = Enum.forString( "OT" );
    static final Enum OV = Enum.forString( "OV" );
    static final Enum PL = Enum.forString( "PL" );
    static final Enum PU = Enum.forString( "PU" );
    static final Enum RD = Enum.forString( "RD" );
    static final Enum RE = Enum.forString( "RE" );
    static final Enum RM = Enum.forString( "RM" );
    static final Enum RL = Enum.forString( "RL" );
    static final Enum RN = Enum.forString( "RN" );
    static final Enum RO = Enum.forString( "RO" );
    static final Enum SA = Enum.forString( "SA" );
    static final Enum SC = Enum.forString( "SC" );
    static final Enum SV = Enum.forString( "SV" );
    static final Enum TD = Enum.forString( "TD" );
    static final Enum TI = Enum.forString( "TI" );
    static final Enum UF = Enum.forString( "UF" );
    static final Enum UL = Enum.forString( "UL" );
    static final Enum UM = Enum.forString( "UM" );

    /**
     * These copy Enum's int constants so callers can write `case OBJTYPEtype.INT_AE:` when
     * switching on intValue(). Each one is a constant expression, so reading it does not
     * initialize Enum.
     */
    static final int INT_AE = Enum.INT_AE;
    static final int INT_AS = Enum.INT_AS;
    static final int INT_AV = Enum.INT_AV;
    static final int INT_CA = Enum.INT_CA;
    static final int INT_CD = Enum.INT_CD;
    static final int INT_CL = Enum.INT_CL;
    static final int INT_CS = Enum.INT_CS;
    static final int INT_DD = Enum.INT_DD;
    static final int INT_DL = Enum.INT_DL;
    static final int INT_DM = Enum.INT_DM;
    static final int INT_DS = Enum.INT_DS;
    static final int INT_EX = Enum.INT_EX;
    static final int INT_FC = Enum.INT_FC;
    static final int INT_FE = Enum.INT_FE;
    static final int INT_FT = Enum.INT_FT;
    static final int INT_IL = Enum.INT_IL;
    static final int INT_LK = Enum.INT_LK;
    static final int INT_NA = Enum.INT_NA;
    static final int INT_NC = Enum.INT_NC;
    static final int INT_ND = Enum.INT_ND;
    static final int INT_NE = Enum.INT_NE;
    static final int INT_NO = Enum.INT_NO;
    static final int INT_NV = Enum.INT_NV;
    static final int INT_OI = Enum.INT_OI;
    static final int INT_OS = Enum.INT_OS;
    static final int INT_OT = Enum.INT_OT;
    static final int INT_OV = Enum.INT_OV;
    static final int INT_PL = Enum.INT_PL;
    static final int INT_PU = Enum.INT_PU;
    static final int INT_RD = Enum.INT_RD;
    static final int INT_RE = Enum.INT_RE;
    static final int INT_RM = Enum.INT_RM;
    static final int INT_RL = Enum.INT_RL;
    static final int INT_RN = Enum.INT_RN;
    static final int INT_RO = Enum.INT_RO;
    static final int INT_SA = Enum.INT_SA;
    static final int INT_SC = Enum.INT_SC;
    static final int INT_SV = Enum.INT_SV;
    static final int INT_TD = Enum.INT_TD;
    static final int INT_TI = Enum.INT_TI;
    static final int INT_UF = Enum.INT_UF;
    static final int INT_UL = Enum.INT_UL;
    static final int INT_UM = Enum.INT_UM;

    /**
     * Enumeration value class for lu.alvonor.metaload.vo.OBJTYPEtype.
     * These enum values can be used as follows:
     * <pre>
     * enum.toString(); // returns the string value of the enum
     * enum.intValue(); // returns an int value, useful for switches
     * // e.g., case Enum.INT_AE
     * Enum.forString(s); // returns the enum value for a string
     * Enum.forInt(i); // returns the enum value for an int
     * </pre>
     * Enumeration objects are immutable singleton objects that
     * can be compared using == object equality. They have no
     * public constructor. See the constant definitions above
     * for all possible values of this enumeration type.
     */
    public static final class Enum extends StringEnumAbstractBase
    {
        /**
         * The numbers run from 1 to 43 with no gaps, in the same order as the table entries, and
         * none of them is 0. forInt finds values by these numbers, so each must stay unique. The
         * numbering follows the listed order, not alphabetical order: INT_RM is 32 and INT_RL is
         * 33, so sorting by intValue does not always match sorting by string.
         */
        static final int INT_AE = 1;
        static final int INT_AS = 2;
        static final int INT_AV = 3;
        static final int INT_CA = 4;
        static final int INT_CD = 5;
        static final int INT_CL = 6;
        static final int INT_CS = 7;
        static final int INT_DD = 8;
        static final int INT_DL = 9;
        static final int INT_DM = 10;
        static final int INT_DS = 11;
        static final int INT_EX = 12;
        static final int INT_FC = 13;
        static final int INT_FE = 14;
        static final int INT_FT = 15;
        static final int INT_IL = 16;
        static final int INT_LK = 17;
        static final int INT_NA = 18;
        static final int INT_NC = 19;
        static final int INT_ND = 20;
        static final int INT_NE = 21;
        static final int INT_NO = 22;
        static final int INT_NV = 23;
        static final int INT_OI = 24;
        static final int INT_OS = 25;
        static final int INT_OT = 26;
        static final int INT_OV = 27;
        static final int INT_PL = 28;
        static final int INT_PU = 29;
        static final int INT_RD = 30;
        static final int INT_RE = 31;
        static final int INT_RM = 32;
        static final int INT_RL = 33;
        static final int INT_RN = 34;
        static final int INT_RO = 35;
        static final int INT_SA = 36;
        static final int INT_SC = 37;
        static final int INT_SV = 38;
        static final int INT_TD = 39;
        static final int INT_TI = 40;
        static final int INT_UF = 41;
        static final int INT_UL = 42;
        static final int INT_UM = 43;

        /**
         * Looks the code up in `table` by exact string. A string outside the 43 codes, such as
         * lowercase "ae", has no entry, so the result is null rather than an exception.
         */
        public static Enum forString(final String s)
        {
            return ( Enum ) table.forString( s );
        }
        /**
         * Looks the singleton up by its number; for example, forInt(4) returns the CA object
         * because INT_CA is 4. readResolve relies on this to restore the singletons.
         */
        public static Enum forInt(final int i)
        {
            return ( Enum ) table.forInt( i );
        }

        /**
         * Private, so the only instances are the 43 created in `table` below; this is what makes
         * == comparison between values reliable.
         */
        private Enum(final String s, final int i)
        {
            super( s, i );
        }

        /**
         * Built during Enum's static initialization from the array below, and indexes each entry
         * by string and by int for forString and forInt. The interface's object constants are read
         * out of this table, so it is the single source of every Enum instance.
         */
        public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table
        (
            new Enum[]
            {
                new Enum("AE", INT_AE),
                new Enum("AS", INT_AS),
                new Enum("AV", INT_AV),
                new Enum("CA", INT_CA),
                new Enum("CD", INT_CD),
                new Enum("CL", INT_CL),
                new Enum("CS", INT_CS),
                new Enum("DD", INT_DD),
                new Enum("DL", INT_DL),
                new Enum("DM", INT_DM),
                new Enum("DS", INT_DS),
                new Enum("EX", INT_EX),
                new Enum("FC", INT_FC),
                new Enum("FE", INT_FE),
                new Enum("FT", INT_FT),
                new Enum("IL", INT_IL),
                new Enum("LK", INT_LK),
                new Enum("NA", INT_NA),
                new Enum("NC", INT_NC),
                new Enum("ND", INT_ND),
                new Enum("NE", INT_NE),
                new Enum("NO", INT_NO),
                new Enum("NV", INT_NV),
                new Enum("OI", INT_OI),
                new Enum("OS", INT_OS),
                new Enum("OT", INT_OT),
                new Enum("OV", INT_OV),
                new Enum("PL", INT_PL),
                new Enum("PU", INT_PU),
                new Enum("RD", INT_RD),
                new Enum("RE", INT_RE),
                new Enum("RM", INT_RM),
                new Enum("RL", INT_RL),
                new Enum("RN", INT_RN),
                new Enum("RO", INT_RO),
                new Enum("SA", INT_SA),
                new Enum("SC", INT_SC),
                new Enum("SV", INT_SV),
                new Enum("TD", INT_TD),
                new Enum("TI", INT_TI),
                new Enum("UF", INT_UF),
                new Enum("UL", INT_UL),
                new Enum("UM", INT_UM),
            }
        );
        /**
         * A fixed serial version keeps serialized values readable across builds of this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * Deserialization creates a fresh object. Swapping it for the table's singleton with the
         * same number keeps == comparison against AE through UM working after a round trip.
         */
        private Object readResolve() { return forInt( intValue() ); } 
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
  
    public static final class Factory
    {
        /**
         * Builds a value from a Java object, such as one of the code strings, by calling the
         * SchemaType directly instead of the context type loader.
         */
        public static OBJTYPEtype newValue(final Object o) 
        { 
        	return ( OBJTYPEtype ) 
        		type.newValue( o ); 
        }

        /**
         * newInstance and every parse go through the context type loader of the current thread.
         * Null options means XmlBeans defaults, and each variant that takes XmlOptions passes them
         * on unchanged.
         */
        public static OBJTYPEtype newInstance() 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().newInstance( type, null ); 
        }

        public static OBJTYPEtype newInstance(final XmlOptions options) 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().newInstance( type, options ); 
        }

        /**
         * Parses text as this type. Malformed XML raises XmlException, and the File, URL,
         * InputStream and Reader overloads below can also raise IOException when reading fails.
         */
        public static OBJTYPEtype parse(final java.lang.String xmlAsString) throws XmlException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); 
        }
        public static OBJTYPEtype parse(final java.lang.String xmlAsString, final XmlOptions options) throws XmlException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); 
        }

        public static OBJTYPEtype parse(final java.io.File file) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( file, type, null ); 
        }
        public static OBJTYPEtype parse(final java.io.File file, final XmlOptions options) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( file, type, options ); 
        }

        public static OBJTYPEtype parse(final java.net.URL u) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( u, type, null ); 
        }
        public static OBJTYPEtype parse(final java.net.URL u, final XmlOptions options) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( u, type, options ); 
        }

        public static OBJTYPEtype parse(final java.io.InputStream is) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( is, type, null ); 
        }
        public static OBJTYPEtype parse(final java.io.InputStream is, final XmlOptions options) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( is, type, options ); 
        }

        public static OBJTYPEtype parse(final java.io.Reader r) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( r, type, null ); 
        }
        public static OBJTYPEtype parse(final java.io.Reader r, final XmlOptions options) throws XmlException, IOException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( r, type, options ); 
        }

        /**
         * There are two streaming families: javax.xml.stream readers here, and XmlBeans' own
         * XMLInputStream further down, which declares its own XMLStreamException.
         */
        public static OBJTYPEtype parse(final javax.xml.stream.XMLStreamReader sr) throws XmlException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( sr, type, null ); 
        }
        public static OBJTYPEtype parse(final javax.xml.stream.XMLStreamReader sr, final XmlOptions options) throws XmlException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( sr, type, options ); 
        }

        /**
         * Parses from an existing DOM node instead of from text or a stream.
         */
        public static OBJTYPEtype parse(final org.w3c.dom.Node node) throws XmlException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( node, type, null ); 
        }
        public static OBJTYPEtype parse(final org.w3c.dom.Node node, final XmlOptions options) throws XmlException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( node, type, options ); 
        }

        public static OBJTYPEtype parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( xis, type, null ); 
        }
        public static OBJTYPEtype parse(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
        	return ( OBJTYPEtype ) 
        		XmlBeans.getContextTypeLoader().parse( xis, type, options ); 
        }

        /**
         * Returns a stream whose events are validated against this type as they are read. No
         * OBJTYPEtype object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
        	return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); 
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(final org.apache.xmlbeans.xml.stream.XMLInputStream xis, final XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException 
        { 
        	return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); 
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { }
    }
}
