/*
 * Holds an in-memory tree of directory entries, each with a label and a list of name/value
 * attribute pairs. The tree can be printed as indented text, as LDIF-style records or as a branch
 * diagram. Children are appended through addChild, and every printer walks the tree depth-first in
 * insertion order, parent before children.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.ListIterator;

public class LdapNode {

    private LinkedList m_children;

    private String m_label = "";

    private LdapNode m_parent;
    
    private String classname = "";
    
    private String[][] attributes;

    protected LdapNode() {
        m_children = new LinkedList();
        m_parent = null;
    }

    /**
     * Expects attributes to hold String[] pairs of name and value, the shape
     * LDAPSource.get_attributes produces; a null list leaves the node without attributes.
     */
    public LdapNode(String label, ArrayList attributes) {
        this();
        this.m_label = label;
        if (attributes != null) {
            this.attributes = new String[attributes.size()][];
            for (int i = 0; i < attributes.size(); i++) {
                this.attributes[i] = (String[])((String[])attributes.get(i));
            }
        }
    }

    /**
     * Setting the parent also appends this node to the parent's child list, which is how addChild
     * links both directions.
     */
    private void setParent(LdapNode parent) {
        m_parent = parent;
        if (parent != null) {
            parent.m_children.add(this);
        }
    }

    public void addChild(LdapNode child) {
        child.setParent(this);
    }

    public String getLabel() {
        return m_label;
    }

    @Override
    public String toString() {
        return toString(0);
    }

    public ListIterator getChildren() {
        return m_children.listIterator();
    }

    /**
     * Each level adds one "+ " prefix to the label line. Attributes follow as (name=value) groups
     * with no line break after them, so the first child's prefix continues on that same line.
     */
    private String toString(int indent) {
        String result = "";
        for (int i = 0; i < indent; i++)
            result += "+ ";
        result += m_label + "\n";
        for (int i = 0; this.attributes != null && i < this.attributes.length; i++) {
            String[] attribute = this.attributes[i];
            result += "(" + attribute[0] + "=" + attribute[1] + ")";
        }
        
        ListIterator li = getChildren();
        while (li.hasNext()) {
            LdapNode subnode = (LdapNode) li.next();
            result += subnode.toString(indent + 1);
        }
        return result;
    }

    public void print_ldif(PrintStream out) {
        // Each record starts with a blank line and then dn: followed by the label, so labels need
        // to be full DNs for the output to read as LDIF.
        out.println("\ndn: " + m_label);
        for (int i = 0; this.attributes != null && i < this.attributes.length; i++) {
            String[] attribute = this.attributes[i];
            out.println(attribute[0] + ": " + attribute[1]);
        }
        
        ListIterator li = getChildren();
        while (li.hasNext()) {
            LdapNode subnode = (LdapNode) li.next();
            subnode.print_ldif(out);
        }
    }

    /**
     * Indents two spaces per level, and attribute lines use the same indent as their label line.
     */
    public void print_tree(PrintStream out, int indent) {
        for (int i = 0; i < indent; i++)
            out.print("  ");
        out.println("+- " + m_label);
        for (int i = 0; this.attributes != null && i < this.attributes.length; i++) {
            for (int t = 0; t < indent; t++)
                out.print("  ");
            String[] attribute = this.attributes[i];
            out.println("|-- " + attribute[0] + ": " + attribute[1]);
        }
        ListIterator li = getChildren();
        while (li.hasNext()) {
            LdapNode subnode = (LdapNode) li.next();
            subnode.print_tree(out, indent + 1);
        }
    }
}
