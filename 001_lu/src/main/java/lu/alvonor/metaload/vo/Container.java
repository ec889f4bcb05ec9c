/*
 * Defines the Java view of one XML complex type bound through Apache XmlBeans: values are created
 * or parsed by the nested Factory and then read and changed through typed accessors. Every Factory
 * method passes the work to the XmlBeans context type loader along with the static type handle and
 * casts the loader's result back to this interface. That handle is resolved once from a compiled
 * schema type system through this interface's own class loader. Child elements come in two shapes.
 * Single optional ones use get, isSet, set, addNew and unset, and repeating ones use list, array,
 * indexed, size, insert, add and remove calls. A tree can be built top-down by calling addNew or
 * insertNew and filling in the child each returns.
 */
package lu.alvonor.metaload.vo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The Container complex type.
 * Java type: lu.alvonor.metaload.vo.Container
 */
public interface Container extends XmlObject
{
    /** Static methods to create new instances of this type and to parse them from XML. */
    public final static class Factory
    {
        /**
         * Asks the loader for a new empty instance of Container.type and casts it back. Passing
         * null options leaves the loader's defaults in force.
         */
        public static lu.alvonor.metaload.vo.Container newInstance() { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.Container.type, null ); }
        
        /**
         * Same as the no-argument form, except that the given XmlOptions steer creation. Passing
         * null here does exactly what the no-argument form does.
         */
        public static lu.alvonor.metaload.vo.Container newInstance( XmlOptions options ) { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().newInstance( lu.alvonor.metaload.vo.Container.type, options ); }
        
        /** Parses the XML text from a string into an instance of this type
         * using a default set of XmlOptions.
         */
        public static lu.alvonor.metaload.vo.Container parse( String xmlAsString ) throws XmlException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.Container.type, null ); }
        
        /**
         * Each parse overload comes in a pair: the one-argument form passes null options, so
         * calling the two-argument form with null is equivalent. Input that cannot be read as this
         * type is reported through the declared XmlException.
         */
        public static lu.alvonor.metaload.vo.Container parse( String xmlAsString, XmlOptions options ) throws XmlException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( xmlAsString, lu.alvonor.metaload.vo.Container.type, options ); }
        
        /** Parses the XML text from a file into an instance of this type
         * using a default set of XmlOptions.
         */
        public static lu.alvonor.metaload.vo.Container parse( File file ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.Container.type, null ); }
        
        /**
         * File, URL, InputStream and Reader sources also declare IOException, because reading the
         * bytes or characters can fail before any XML is seen.
         */
        public static lu.alvonor.metaload.vo.Container parse( File file, XmlOptions options ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( file, lu.alvonor.metaload.vo.Container.type, options ); }
        
        public static lu.alvonor.metaload.vo.Container parse( java.net.URL u ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.Container.type, null ); }
        
        public static lu.alvonor.metaload.vo.Container parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( u, lu.alvonor.metaload.vo.Container.type, options ); }
        
        /**
         * The stream is handed straight to the loader, and this method adds no close of its own.
         */
        public static lu.alvonor.metaload.vo.Container parse( InputStream is ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.Container.type, null ); }
        
        public static lu.alvonor.metaload.vo.Container parse( InputStream is, XmlOptions options ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( is, lu.alvonor.metaload.vo.Container.type, options ); }
        
        public static lu.alvonor.metaload.vo.Container parse( Reader r ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.Container.type, null ); }
        
        public static lu.alvonor.metaload.vo.Container parse( Reader r, XmlOptions options ) throws XmlException, IOException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( r, lu.alvonor.metaload.vo.Container.type, options ); }
        
        /**
         * Only XmlException is declared for the StAX reader and DOM node sources, since no file or
         * stream is opened here.
         */
        public static lu.alvonor.metaload.vo.Container parse( XMLStreamReader sr ) throws XmlException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.Container.type, null ); }
        
        public static lu.alvonor.metaload.vo.Container parse( XMLStreamReader sr, XmlOptions options ) throws XmlException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( sr, lu.alvonor.metaload.vo.Container.type, options ); }
        
        /**
         * Takes its input from an existing DOM node rather than from text.
         */
        public static lu.alvonor.metaload.vo.Container parse( Node node ) throws XmlException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.Container.type, null ); }
        
        public static lu.alvonor.metaload.vo.Container parse( Node node, XmlOptions options ) throws XmlException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( node, lu.alvonor.metaload.vo.Container.type, options ); }
        
        /**
         * The XmlBeans XMLInputStream forms can also fail with that API's own XMLStreamException,
         * declared alongside XmlException.
         */
        public static lu.alvonor.metaload.vo.Container parse( XMLInputStream xis ) throws XmlException, XMLStreamException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.Container.type, null ); }
        
        public static lu.alvonor.metaload.vo.Container parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return (lu.alvonor.metaload.vo.Container) XmlBeans.getContextTypeLoader().parse( xis, lu.alvonor.metaload.vo.Container.type, options ); }
        
        /**
         * Returns a wrapper around xis that checks the events passing through it against
         * Container.type, rather than building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.Container.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, lu.alvonor.metaload.vo.Container.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /** The schema type */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            Container.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s84FC2FD7B02A919ED42D8BE68350D54C"
        ).resolveHandle( "container7ac0type" );


    /**
     * BINARY is a single optional child. isSet reports whether one is present, set stores the
     * given value as that child, addNew inserts an empty one to fill in and unset removes it.
     * Check isSet before relying on what get returns.
     */
    public Binary getBINARY();

    public boolean isSetBINARY();

    public void setBINARY( Binary binary );

    public Binary addNewBINARY();

    public void unsetBINARY();

    /**
     * NOMENCLATURE repeats: the List and array getters both expose the current children, and the
     * remaining methods address them by position i.
     */
    public List<Nomenclature> getNOMENCLATUREList();

    public Nomenclature[] getNOMENCLATUREArray();

    /**
     * i is a position among the existing children, from 0 up to one less than
     * sizeOfNOMENCLATUREArray().
     */
    public Nomenclature getNOMENCLATUREArray( int i );

    public int sizeOfNOMENCLATUREArray();

    /**
     * Replaces the whole NOMENCLATURE sequence with the given array, so an empty array leaves no
     * NOMENCLATURE children.
     */
    public void setNOMENCLATUREArray( Nomenclature[] nomenclatureArray );

    /**
     * Sets only the child at i, and the number of children stays the same.
     */
    public void setNOMENCLATUREArray( int i,
                                      Nomenclature nomenclature );

    /**
     * Creates an empty child at position i and moves the one already there, and all after it, one
     * place later. For example, with three children, insertNewNOMENCLATURE(1) moves the former
     * second and third to positions 2 and 3.
     */
    public Nomenclature insertNewNOMENCLATURE( int i );

    /**
     * Appends an empty child after the last one, so its index equals the size before the call.
     */
    public Nomenclature addNewNOMENCLATURE();

    /**
     * Removing at i shifts every later child one place earlier. To delete several, go from the
     * highest index down so the remaining indexes stay valid.
     */
    public void removeNOMENCLATURE( int i );

    /**
     * IMLIST, RELATION, CDS, FOOTNOTES, ATTACHMENT, PDS, NDS, DOMAIN, BRANCH, ORACLESYNONYM and
     * HIERARCHY repeat in the same way as NOMENCLATURE, with the same index rules.
     */
    public List<Imlist> getIMLISTList();

    public Imlist[] getIMLISTArray();

    public Imlist getIMLISTArray( int i );

    public int sizeOfIMLISTArray();

    public void setIMLISTArray( Imlist[] imlistArray );

    public void setIMLISTArray( int i,
                                Imlist imlist );

    public Imlist insertNewIMLIST( int i );

    public Imlist addNewIMLIST();

    public void removeIMLIST( int i );

    /**
     * TAGS, CONFINDENTIALITYRULES, OBJECTTEXTS, OBJECTATTRIBUTES and OBJECTMAPPINGS follow the
     * same five-method optional pattern as BINARY.
     */
    public Tags getTAGS();

    public boolean isSetTAGS();

    public void setTAGS( Tags tags );

    /**
     * Returns the newly created child, so it can be filled in directly without a later getTAGS
     * call.
     */
    public Tags addNewTAGS();

    /**
     * After this call isSetTAGS reports false until TAGS is set or added again.
     */
    public void unsetTAGS();

    public List<Relation> getRELATIONList();

    public Relation[] getRELATIONArray();

    public Relation getRELATIONArray( int i );

    public int sizeOfRELATIONArray();

    /**
     * Passing an array here replaces every existing RELATION child, not just the first ones.
     */
    public void setRELATIONArray( Relation[] relationArray );

    public void setRELATIONArray( int i,
                                  Relation relation );

    public Relation insertNewRELATION( int i );

    public Relation addNewRELATION();

    public void removeRELATION( int i );

    /**
     * These five accessors carry a ConfRule value under the element name CONFINDENTIALITYRULES,
     * spelled exactly as the method names show.
     */
    public ConfRule getCONFINDENTIALITYRULES();

    public boolean isSetCONFINDENTIALITYRULES();

    public void setCONFINDENTIALITYRULES( ConfRule confRule );

    public ConfRule addNewCONFINDENTIALITYRULES();

    public void unsetCONFINDENTIALITYRULES();

    /**
     * CDS, PDS and NDS each keep their own sequence. An index into one does not refer to the
     * others.
     */
    public List<Cds> getCDSList();

    public Cds[] getCDSArray();

    public Cds getCDSArray( int i );

    public int sizeOfCDSArray();

    public void setCDSArray( Cds[] cdsArray );

    public void setCDSArray( int i,
                             Cds cds );

    public Cds insertNewCDS( int i );

    public Cds addNewCDS();

    public void removeCDS( int i );

    public List<Footnotes> getFOOTNOTESList();

    public Footnotes[] getFOOTNOTESArray();

    public Footnotes getFOOTNOTESArray( int i );

    /**
     * The count is 0 when no FOOTNOTES child is present, so an index loop bounded by it simply
     * runs no times.
     */
    public int sizeOfFOOTNOTESArray();

    public void setFOOTNOTESArray( Footnotes[] footnotesArray );

    public void setFOOTNOTESArray( int i,
                                   Footnotes footnotes );

    public Footnotes insertNewFOOTNOTES( int i );

    public Footnotes addNewFOOTNOTES();

    public void removeFOOTNOTES( int i );

    public List<Attachment> getATTACHMENTList();

    public Attachment[] getATTACHMENTArray();

    public Attachment getATTACHMENTArray( int i );

    public int sizeOfATTACHMENTArray();

    public void setATTACHMENTArray( Attachment[] attachmentArray );

    public void setATTACHMENTArray( int i,
                                    Attachment attachment );

    public Attachment insertNewATTACHMENT( int i );

    /**
     * Each call adds one more ATTACHMENT, so calling it twice gives two empty children, not one.
     */
    public Attachment addNewATTACHMENT();

    public void removeATTACHMENT( int i );

    public List<Pds> getPDSList();

    public Pds[] getPDSArray();

    public Pds getPDSArray( int i );

    public int sizeOfPDSArray();

    public void setPDSArray( Pds[] pdsArray );

    public void setPDSArray( int i,
                             Pds pds );

    public Pds insertNewPDS( int i );

    public Pds addNewPDS();

    public void removePDS( int i );

    public List<Nds> getNDSList();

    public Nds[] getNDSArray();

    public Nds getNDSArray( int i );

    public int sizeOfNDSArray();

    public void setNDSArray( Nds[] ndsArray );

    public void setNDSArray( int i,
                             Nds nds );

    public Nds insertNewNDS( int i );

    public Nds addNewNDS();

    public void removeNDS( int i );

    public List<Domain> getDOMAINList();

    public Domain[] getDOMAINArray();

    public Domain getDOMAINArray( int i );

    public int sizeOfDOMAINArray();

    public void setDOMAINArray( Domain[] domainArray );

    public void setDOMAINArray( int i,
                                Domain domain );

    public Domain insertNewDOMAIN( int i );

    public Domain addNewDOMAIN();

    public void removeDOMAIN( int i );

    public List<Branch> getBRANCHList();

    public Branch[] getBRANCHArray();

    public Branch getBRANCHArray( int i );

    public int sizeOfBRANCHArray();

    public void setBRANCHArray( Branch[] branchArray );

    public void setBRANCHArray( int i,
                                Branch branch );

    public Branch insertNewBRANCH( int i );

    public Branch addNewBRANCH();

    public void removeBRANCH( int i );

    /**
     * OBJECTTEXTS, OBJECTATTRIBUTES and OBJECTMAPPINGS are separate optional children, each with
     * its own isSet and unset.
     */
    public ObjectTexts getOBJECTTEXTS();

    public boolean isSetOBJECTTEXTS();

    public void setOBJECTTEXTS( ObjectTexts objectTexts );

    public ObjectTexts addNewOBJECTTEXTS();

    public void unsetOBJECTTEXTS();

    public ObjectAttributes getOBJECTATTRIBUTES();

    public boolean isSetOBJECTATTRIBUTES();

    public void setOBJECTATTRIBUTES( ObjectAttributes objectAttributes );

    public ObjectAttributes addNewOBJECTATTRIBUTES();

    public void unsetOBJECTATTRIBUTES();

    public ObjectMappings getOBJECTMAPPINGS();

    public boolean isSetOBJECTMAPPINGS();

    public void setOBJECTMAPPINGS( ObjectMappings objectMappings );

    public ObjectMappings addNewOBJECTMAPPINGS();

    public void unsetOBJECTMAPPINGS();

    public List<OracleSynonym> getORACLESYNONYMList();

    public OracleSynonym[] getORACLESYNONYMArray();

    public OracleSynonym getORACLESYNONYMArray( int i );

    public int sizeOfORACLESYNONYMArray();

    public void setORACLESYNONYMArray( OracleSynonym[] oracleSynonymArray );

    public void setORACLESYNONYMArray( int i,
                                       OracleSynonym oracleSynonym );

    public OracleSynonym insertNewORACLESYNONYM( int i );

    public OracleSynonym addNewORACLESYNONYM();

    public void removeORACLESYNONYM( int i );

    /**
     * HIERARCHY uses the same index rules as NOMENCLATURE.
     */
    public List<Hierarchy> getHIERARCHYList();

    public Hierarchy[] getHIERARCHYArray();

    public Hierarchy getHIERARCHYArray( int i );

    public int sizeOfHIERARCHYArray();

    public void setHIERARCHYArray( Hierarchy[] hierarchyArray );

    public void setHIERARCHYArray( int i,
                                   Hierarchy hierarchy );

    public Hierarchy insertNewHIERARCHY( int i );

    public Hierarchy addNewHIERARCHY();

    /**
     * Needs an index of an existing child; call sizeOfHIERARCHYArray first when the count is not
     * known.
     */
    public void removeHIERARCHY( int i );
}
