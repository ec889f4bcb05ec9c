/*
 * Streams an XML file through a StAX event reader and passes each start and end element, in
 * document order, to a StAXElementEstimater, stopping at the first read or model error. The
 * constructor sets up the factory with external entities disabled and opens the file at once.
 * doPreliminaryScan closes that reader and reopens the file, so each call parses from the start.
 * Errors are printed rather than thrown, so a failed scan just returns early.
 */
package lu.alvonor.metaload.xmlloader.parser;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import lu.alvonor.metaload.xmlloader.model.ModelDescriptionException;

public class StAXPreliminaryScanner {
    private String filename;
    private XMLInputFactory inFactory;
    /**
     * Opened by the constructor and replaced on each scan; stays null when the file cannot be
     * opened.
     */
    private FileReader freader;

    public StAXPreliminaryScanner(String filename) {
        this.filename = filename;
        inFactory = XMLInputFactory.newInstance();
        // do not resolve external entities of the input file
        inFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        freader = null;
        try {
            freader = new FileReader(filename);
        } catch(FileNotFoundException notFound) {
            notFound.printStackTrace();
        }
    }

    public void doPreliminaryScan() {
        StAXElementEstimater estimater = new StAXElementEstimater();
        XMLEventReader reader = null;

        // Closing the earlier reader before reopening frees its file handle, and the fresh reader
        // starts at the file's first character even if an earlier scan had already consumed it.
        if (freader != null) {
            try {
                freader.close();
            } catch(IOException closeEx) {
                closeEx.printStackTrace();
            }
        }
        freader = null;
        try {
            freader = new FileReader(filename);
        } catch(FileNotFoundException notFound) {
             notFound.printStackTrace();
             return;
        }


        try {
            reader = inFactory.createXMLEventReader(freader);
        } catch (XMLStreamException createEx) {
            createEx.printStackTrace();
            return;
        }

        while (reader.hasNext()) {
            XMLEvent event = null;
            try {
                event = reader.nextEvent();
            } catch(XMLStreamException readEx) {
                readEx.printStackTrace();
                return;
            }

            // Only start and end elements reach the estimater, so text, comments and
            // document-level events are skipped. An empty element such as <a/> still produces one
            // start call followed by one end call.
            if (event.isStartElement()) {
                try {
                    estimater.startElement((StartElement)event);
                } catch(ModelDescriptionException startEx) {
                    startEx.printStackTrace();
                    return;
                }
            }
            if (event.isEndElement()) {
                try {
                    estimater.endElement((EndElement)event);
                } catch(ModelDescriptionException endEx) {
                    endEx.printStackTrace();
                    return;
                }
            }

        }
    }

}
