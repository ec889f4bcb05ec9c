/*
 * Reads an LDAP directory through JNDI into a tree of LdapNode objects, which main prints as LDIF.
 * init must run first: it sets the static root_context that every other call reads, and createTree
 * returns null until then. createTree walks the bindings of each context and hands each child to
 * list_entry. list_entry reads the child's attributes as name/value string pairs, drops
 * objectclass values named as a superclass in the schema, and recurses back into createTree. A
 * failure on one entry is printed and skipped, so the walk goes on with its siblings.
 */
package lu.alvonor.xtnet.services.xxas.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class LdapReader
{
  private static final String ldap_server_url = "ldap://unix-host.example:389";
  private static final String Xldap_server_url = "ldap://www.openldap.com:389";
  /**
   * Shared by all static methods and replaced by each init call; while it is null, createTree
   * returns null.
   */
  private static DirContext root_context = null;
  private static String manager_id = "manager";
  private static String test_dn_base ="dc=testorg,dc=example";
  private static String cec_dn_base = "cn=users,dc=corp,dc=example";

  /**
   * Sets up a JNDI environment that names the Sun LDAP context factory and the given provider URL,
   * then opens the context that createTree walks.
   */
  public static void init(String host_url, String dn_base)
    throws NamingException
  {
    Hashtable env = new Hashtable();
    env.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
    env.put("java.naming.provider.url", host_url);

    root_context = new InitialDirContext(env);
   }

  public static void close()
    throws NamingException
  {
    // Requires a prior successful init, otherwise root_context is still null here.
    root_context.close();
  }

  public static LdapNode createTree()
    throws NamingException
  {
    if (root_context == null) {
      return null;
    }
    return createTree(root_context, null);
  }

  /**
   * The node is labelled with the context's full name in the namespace and carries the attribute
   * pairs its parent collected; null for the root. Recursion depth follows directory depth.
   */
  private static LdapNode createTree(DirContext ctx, ArrayList ctx_attributes)
    throws NamingException
  {
    if (ctx == null) {
      return null;
    }

    String fullname = ctx.getNameInNamespace();
    String lastname = getRDN(fullname);
    if ((lastname == null) || (lastname.compareTo("") == 0)) lastname = "root";
    LdapNode subroot = new LdapNode(fullname, ctx_attributes);

    // The empty name lists only the immediate bindings of this context.
    NamingEnumeration en = ctx.listBindings("");

    String current_name = null; //for error reporting
    while (en.hasMoreElements()) {
      // Errors are caught per binding, so one unreadable entry is logged and skipped while the
      // rest of the level is still read.
      try {
        Binding binding = (Binding)en.nextElement();
        current_name = binding.getName();
        list_entry(subroot, binding);
      } catch (NamingException e) {
        System.err.println("Current: " + current_name);
        System.err.println(e.getMessage() + ": " + e.getExplanation());
      }
    }

    return subroot;
  }

  /**
   * Each binding's object is used as a directory context. Its [name, value] pairs become the
   * child's attributes, and the child subtree is attached to subroot.
   */
  private static void list_entry(LdapNode subroot, Binding binding) throws NamingException
  {
    DirContext subctx = (DirContext)binding.getObject();
    HashSet ancestors = new HashSet();
    java.util.ArrayList attribute_list = new java.util.ArrayList();
    Attributes attrs = null;
    try {
      // Rethrown after printing, so createTree's loop reports this binding's name and moves on.
      attrs = subctx.getAttributes("");
    } catch (NamingException ee) {
      ee.printStackTrace();
      throw ee;
    }
  
    for (NamingEnumeration aten = attrs.getAll(); aten.hasMore(); ) {
      Attribute attribute = (Attribute)aten.next();
      String attribute_name = attribute.getID();
      NamingEnumeration values = attribute.getAll();
      while (values.hasMore()) {
        Object value = values.next();
        // Values become strings. A String is kept as is, a byte array is decoded with the platform
        // default charset, and any other type is replaced by its class name in parentheses.
        String attribute_value = "";
        if (value instanceof String) {
          attribute_value = (String)value;
        } else if (value instanceof byte[]) {
          attribute_value = new String((byte[])value);
        } else {
          attribute_value = "("+ value.getClass().getName() + ")";
        }
        if (attribute_name.equalsIgnoreCase("objectclass")) {
          // Each objectclass value costs a schema lookup. The union of all their SUP values forms
          // the set of ancestor classes.
          ancestors.addAll(get_superclasses(subctx, attribute_value));
        }
        String[] attr_nvp = new String[2];
        attr_nvp[0]=attribute_name;
        attr_nvp[1]=attribute_value;
        attribute_list.add(attr_nvp);
      }
    }

    ArrayList use_attributes = new ArrayList();
    for (int i=0; i< attribute_list.size(); i++) {
      String[] value = (String[])attribute_list.get(i);
      // Example: if the objectclass values are A and B and B's schema definition lists SUP A, then
      // A is in ancestors, so only B is kept. Attributes other than objectclass always pass.
      if (!value[0].equalsIgnoreCase("objectclass") || !ancestors.contains(value[1])) {
        use_attributes.add(value);
      }
    }

    LdapNode child=null;
    if (subctx instanceof DirContext) {
      child = createTree(subctx, use_attributes);
    }
    else {
      child = new LdapNode(getRDN(binding.getName()), use_attributes);
    }
    subroot.addChild(child);
  }

  private static HashSet get_superclasses(DirContext context, String objectclass) throws NamingException {
    HashSet result = new HashSet();

    // Only the SUP values of the named class's own definition are gathered, one level deep, not
    // the chain above them.
    DirContext schema = context.getSchema("");
    DirContext personSchema = (DirContext)schema.lookup("ClassDefinition/" + objectclass);

    java.util.ArrayList attribute_list = new java.util.ArrayList();
    Attributes attrs = personSchema.getAttributes("", null);
    for (NamingEnumeration aten = attrs.getAll(); aten.hasMore(); ) {
      Attribute attribute = (Attribute)aten.next();
      String attribute_name = attribute.getID();
      NamingEnumeration values = attribute.getAll();
      while (values.hasMore()) {
        Object o = values.next();
        String attribute_value = "";
        if (o instanceof String) {
          attribute_value = (String)o;
        } else if (o instanceof byte[]) {
          attribute_value = new String((byte[])o);
        } else {
          attribute_value = "("+ o.getClass().getName() + ")";
        }
        if (attribute_name.equalsIgnoreCase("SUP")) {
          result.add(attribute_value);
        }
      }
    }
    return result;
  }

  /**
   * Prints to stdout one tab-indented name=value line for each value of the schema's
   * AttributeDefinition entry with the given name.
   */
  private static void show_schema(DirContext context, String objectclass) throws NamingException {
    DirContext schema = context.getSchema("");
    DirContext personSchema = (DirContext)schema.lookup("AttributeDefinition/" + objectclass);
    System.out.println("Schema for objectclass:" + objectclass);
    java.util.ArrayList attribute_list = new java.util.ArrayList();
    Attributes attrs = personSchema.getAttributes("", null);
    for (NamingEnumeration aten = attrs.getAll(); aten.hasMore(); ) {
      Attribute attribute = (Attribute)aten.next();
      String attribute_name = attribute.getID();
      NamingEnumeration values = attribute.getAll();
      while (values.hasMore()) {
        Object o = values.next();
        String attribute_value = "";
        if (o instanceof String) {
          attribute_value = (String)o;
        } else if (o instanceof byte[]) {
          attribute_value = new String((byte[])o);
        } else {
          attribute_value = "("+ o.getClass().getName() + ")";
        }
        System.out.println("\t"+attribute_name+"="+attribute_value);
     }
    }
  }

  /**
   * Prints every result of an unfiltered search over this context's schema class definitions.
   */
  private static void list_schema(DirContext context) throws NamingException {
    System.out.println("List Schema, context: "+context.getNameInNamespace ());
    DirContext tedClasses = context.getSchemaClassDefinition("");
    for (NamingEnumeration en = tedClasses.search("", null); en.hasMore(); ) {
      System.out.println(en.next());
    }
  }

  /**
   * Returns the text before the first comma, or the whole string if there is none. For example,
   * "cn=a,dc=b" gives "cn=a", and null gives null.
   */
  public static String getRDN(String fullname)
  {
    String result = null;
    if (fullname == null) return result;
    int index = fullname.indexOf(',');
    if (index < 0) result = fullname;
    else result = fullname.substring(0, index);
    return result;
  }

  /**
   * Takes the host URL and base DN as the first two arguments. On a NamingException the error is
   * printed and close is not reached.
   */
  public static void main(String[] args)
  {
    String host_url = args[0];
    String base_dn = args[1];
    try {
      init(host_url,base_dn);
      LdapNode tree = createTree();
      tree.print_ldif(System.out);
      close();
    } catch (NamingException e) {
      System.err.println(e);
      e.printStackTrace();
    }
  }
}
