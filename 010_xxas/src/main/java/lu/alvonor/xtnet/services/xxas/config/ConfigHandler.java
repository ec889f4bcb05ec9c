/*
 * Turns SAX events into dotted configuration keys stored in an AuthServerConfig, keeping the path
 * of open elements in current_path. Attributes become path.attribute keys and trimmed text becomes
 * the path's own value. The AuthServer element is special-cased and never enters the path, so its
 * children start at the root.
 */
package lu.alvonor.xtnet.services.xxas.config;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigHandler extends DefaultHandler
{
    private AuthServerConfig configurator;
    private String current_path;

    public ConfigHandler(AuthServerConfig configurator)
    {
        this.configurator = configurator;
        current_path = "";
    }

    @Override
    public void startElement(String namespaceURI,
                             String element_name,
                             String qualified_name,
                             Attributes atts)
            throws SAXException
    {
        if ("AuthServer".equalsIgnoreCase(element_name)) {
            // Only this attribute of the root element is kept, stored under
            // AuthServer.source-order.
            String source_order = atts.getValue("source-order");
            if (source_order != null) configurator.set("AuthServer"+
                    "."         +
                    "source-order",
                    source_order);
            return;
        }
        if (!current_path.isEmpty()) current_path += ".";
        current_path +=  element_name;
        for (int i=0; atts!=null && i<atts.getLength(); i++) {
            // For <etcpasswd host="h"> inside <source>, the path is source.etcpasswd and the key
            // is source.etcpasswd.host.
            String key = current_path + "." + atts.getQName(i);
            String value =  atts.getValue(i);
            configurator.set(key, value);
        }
    }

    @Override
    public void characters(char[] ch,
                           int start,
                           int length)
            throws SAXException
    {
        String value =  new String(ch, start, length);
        value = value.trim();
        if (value.length()>0) {
            String previous = configurator.get(current_path);
            // SAX may deliver one text node in several chunks, so each chunk is appended to the
            // value already stored.
            if (previous != null) value = previous+value;
            configurator.set(current_path, value);
        }
    }

    @Override
    public void endElement(String namespaceURI,
                           String element_name,
                           String qualified_name)
            throws SAXException
    {
        int pos = current_path.lastIndexOf(".");
        // Closing AuthServer pops from an empty path, where lastIndexOf gives -1 and the path
        // stays empty.
        if (pos == -1) current_path = "";
        else current_path = current_path.substring(0, pos);
    }
}
