/*
 * Moves binary attachments in and out of the metadata store. On load, store records binary ids
 * against their filenames in the loader call context. setFilename and setBLob later look those ids
 * up to bind a filename or the file's bytes into a prepared statement, so store must run first on
 * the same context. On extraction, hasNext and next take the binary properties given by the facade
 * and skip those already in the call context's extracted set. Each property emitted by next is
 * added to that set, which is what eventually makes hasNext return false.
 */
package lu.alvonor.metaload.dao;

import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lu.alvonor.metaload.dao.exception.LoadMetaDataException;
import lu.alvonor.metaload.dao.model.BinaryProperty;
import lu.alvonor.metaload.dao.model.ExtractorCallContext;
import lu.alvonor.metaload.dao.model.LoaderCallContext;
import lu.alvonor.metaload.dao.utils.MetaloadFacade;
import lu.alvonor.metaload.dao.utils.Utils;
import lu.alvonor.metaload.daomediator.IDAOContextChangeListener;
import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.model.ComextObjectVirtualType;
import lu.alvonor.metaload.model.ComextVirtualObjectKey;
import lu.alvonor.metaload.model.Component;
import lu.alvonor.metaload.util.FilesUtil;
import lu.alvonor.metaload.vo.Binary;
import lu.alvonor.metaload.vo.BinaryObj;
import lu.alvonor.metaload.vo.BinaryObjInline;
import lu.alvonor.metaload.vo.Container;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.jdbc.core.support.SqlLobValue;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobHandler;

public class BinaryDao extends AbstractXXASMtedtBaseDao {

  private static final Log log = LogFactory.getLog(BinaryDao.class);

  // Inline objects' filenames
  private Map<String, String> getInlineObjectFilenames(IDAOContextProvider contextProvider) {
    LoaderCallContext loaderCallContext = getLoaderCallContext(contextProvider);
    return loaderCallContext.getInlineObjectFilenames();
  }

  // Objects' filenames
  private Map<String, String> getObjectFilenames(IDAOContextProvider contextProvider) {
    LoaderCallContext loaderCallContext = getLoaderCallContext(contextProvider);
    return loaderCallContext.getObjectFilenames();
  }

  public void store(Component component, IDAOContextProvider daoContextProvider)
                           throws LoadMetaDataException {
    debugComponentKey(component, log);
    // The key is matched case-insensitively against the full Java name of the Binary type, and any
    // other key is rejected.
    if (Binary.type.getFullJavaName().equalsIgnoreCase(component.getKey())) {
      Binary binary = (Binary) component.getXmlObject();
      batchUpdate(binary, component, daoContextProvider);
    } else {
      throw new LoadMetaDataException("component not managed " + component.getKey());
    }
  }

  private void batchUpdate(Binary binary, Component component, IDAOContextProvider daoContextProvider) {
    // Inline filenames are paired with OBJINLINE entries by position, so the i-th inline object
    // gets the i-th filename. For example, ids 7 and 9 with the list [a.png, b.pdf] give 7→a.png
    // and 9→b.pdf.
    List<String> filenames = (List<String>) component.getListInlineFileNames();
    BinaryObjInline[] binaryObjInlines = binary.getOBJINLINEArray();
    for (int i = 0; i < binaryObjInlines.length; i++) {
      BinaryObjInline binaryObjInline = binaryObjInlines[i];
      // Entries without an id are skipped, but i still advances, so later entries keep their
      // pairing. A repeated id overwrites the filename cached before it.
      if (binaryObjInline.getID() != null) {
        if (log.isDebugEnabled()) log.debug("Caching inline object binary id "
                + binaryObjInline.getID().toString() + " : file " + filenames.get(i));
        getInlineObjectFilenames(daoContextProvider).put(binaryObjInline.getID().toString(),
                filenames.get(i));
      }
    }
    BinaryObj[] binaryObjs = binary.getOBJArray();
    for (int i = 0; i < binaryObjs.length; i++) {
      BinaryObj binaryObj = binaryObjs[i];
      if (binaryObj.getID() != null) {
        if (log.isDebugEnabled()) log.debug("Caching object binary id "
                + binaryObj.getID().toString() + " : file " + binaryObj.getFILENAME());
        // For plain objects the filename comes from the object's own FILENAME element rather than
        // from the component's list.
        getObjectFilenames(daoContextProvider).put(binaryObj.getID().toString(), binaryObj.getFILENAME());
      }
    }
  }

  public void setFilename(String binId, PreparedStatement preparedStatement, int index,
                           IDAOContextProvider contextProvider) throws Exception {
    // The inline map is checked first, so an id present in both maps binds the inline filename.
    String filename = getInlineObjectFilenames(contextProvider).get(binId);
    if (StringUtils.isNotEmpty(filename)) {
      preparedStatement.setString(index, filename);
    } else {
      filename = getObjectFilenames(contextProvider).get(binId);
      if (StringUtils.isNotEmpty(filename)) {
        preparedStatement.setString(index, filename);
      } else {
        // An id that is missing, or has an empty filename in both maps, aborts the bind.
        throw new LoadMetaDataException("Binary id " + binId + " not defined");
      }
    }
  }

  public int setBLob(String binId, PreparedStatement preparedStatement, int index,
                           IDAOContextProvider contextProvider) throws SQLException {
    if (log.isDebugEnabled()) log.debug("Saving binId " + binId);
    String fileAbsolutePath = null;
    String filename = getInlineObjectFilenames(contextProvider).get(binId);
    if (StringUtils.isNotEmpty(filename)) {
      // An inline filename is resolved under the inline data folder without an existence check
      // here. A missing file surfaces as an IOException that setInlineBLob rewraps as an
      // SQLException.
      fileAbsolutePath = Utils.getInLineDataFolderPath(contextProvider) + "/" + filename;
    } else {
      filename = getObjectFilenames(contextProvider).get(binId);
      if (StringUtils.isNotEmpty(filename)) {
        fileAbsolutePath = null;
        // The filename is first tried as given, either absolute or relative to the working
        // directory, and only then under the configured file location. For example, img/a.png
        // missing from the working directory becomes <fileLocation>/img/a.png.
        File file = new File(filename);
        if (file != null && file.exists() && file.isFile()) {
          fileAbsolutePath = file.getAbsolutePath();
        } else {
          fileAbsolutePath = Utils.getFileLocation(contextProvider) + "/" + filename;
          file = new File(fileAbsolutePath);
          if (file != null && file.exists() && file.isFile()) {
            fileAbsolutePath = file.getAbsolutePath();
          } else {
            throw new SQLException("File " + filename + " does not exist");
          }
        }
      } else {
        throw new SQLException("Any filename for Binary id " + binId + " not defined");
      }
    }
    // Both the inline and the plain object paths end here with an absolute path whose file is read
    // and bound.
    return setInlineBLob(fileAbsolutePath, preparedStatement, index);
  }

  private int setInlineBLob(String fileAbsolutePath,
                       PreparedStatement preparedStatement, int index) throws SQLException {
    byte[] bs = null;
    try {
      // The whole file is read into memory before binding.
      bs = FilesUtil.readBinaryFile(fileAbsolutePath);
    } catch (IOException e) {
      // Only the message of the IOException is carried over; the original exception is not
      // attached as the cause.
      throw new SQLException(e.getMessage());
    }
    return setBLob(bs, preparedStatement, index);
  }

  private int setBLob(byte[] bs, PreparedStatement preparedStatement, int index) throws SQLException {
    LobHandler lobHandler = new DefaultLobHandler();
    SqlLobValue sqlLobValue = new SqlLobValue(bs, lobHandler);
    // The bytes are bound as a BLOB through Spring's lob handler. The returned length gives the
    // caller the number of bytes written.
    sqlLobValue.setTypeValue(preparedStatement, index, java.sql.Types.BLOB, null);
    return bs.length;
  }

  public boolean hasNext(ComextVirtualObjectKey key, ExtractorCallContext callContext)
                           throws LoadMetaDataException {
    if (ComextObjectVirtualType.RELATED_BINARIES.equals(key.getVirtualType())) {
      // Listeners are told that node extraction started on every call, including the call that
      // next makes itself.
      contextHasBeenChanged(callContext, key, IDAOContextChangeListener.CASE.NODE_EXTRACTION_STARTED);
      return isThereNoneReadTag(callContext);
    }
    throw new LoadMetaDataException("component key "+ key.getVirtualType() + " not managed");
  }

  public Component next(ComextVirtualObjectKey key, ExtractorCallContext callContext)
                           throws LoadMetaDataException {
    // next repeats the hasNext check, so calling it when nothing is left throws instead of
    // returning an empty container.
    if (!hasNext(key, callContext)) {
      throw new LoadMetaDataException("Any Component found");
    }
    XmlObject cont = getBinaries(callContext);
    Binary binary = ((Container)cont).getBINARY();
    Component component = new Component(Binary.type.getFullJavaName(), cont);
    // Filenames are collected only from OBJ entries. When inline generation is on, addBinaryObj
    // adds only OBJINLINE entries, so no filename list is set on the component.
    List binObjList = binary.getOBJList();
    Collection<String> filenames = new ArrayList<String>();
    if (binObjList != null && ! binObjList.isEmpty()) {
      for (int i = 0; i < binObjList.size();i++) {
        BinaryObj binObj = (BinaryObj) binObjList.get(i);
        if (binObj.getFILENAME() != null) {
          filenames.add(binObj.getFILENAME());
        }
      }
    }
    if (! filenames.isEmpty()) {
      component.setListInlineFileNames(filenames);
    }
    component.setIsEndedElement(true);
    component.setDividedFirstParent(false);
    return component;
  }

  private XmlObject getBinaries(ExtractorCallContext callContext) throws LoadMetaDataException {

    List<BinaryProperty> binariesProperties = MetaloadFacade.getBinariesProperty(getBeanFactory(), callContext);
    XmlOptions opts = new XmlOptions();
    opts.setCharacterEncoding("UTF-8");
    Container cont = Container.Factory.newInstance(opts);
    Binary binary = cont.addNewBINARY();
    BinaryProperty binaryProperty;
    for (int i = 0; i < binariesProperties.size(); i++) {
      binaryProperty = binariesProperties.get(i);
      // Membership depends on BinaryProperty equality, so each property is emitted once per call
      // context. With properties A and B, the first next emits both and hasNext then returns
      // false.
      if (! callContext.getExtractedBinaryProperties().contains(binaryProperty)) {
        addBinaryObj(binary, binaryProperty, callContext.getFileLocation());
        // The property is marked as extracted only after addBinaryObj succeeds, so a read failure
        // leaves it unmarked.
        callContext.getExtractedBinaryProperties().add(binaryProperty);
      }
    }
    return cont;
  }

  private void addBinaryObj(Binary binary, BinaryProperty binaryProperty, String fileLocation)
                            throws LoadMetaDataException{
    // The flag chooses between embedding the file bytes in the XML and writing only the metadata,
    // which leaves the filename as the reference.
    if (isGenerateInlineBinary()) {
      BinaryObjInline binaryObj = binary.addNewOBJINLINE();
      binaryObj.setID(binaryProperty.getID());
      binaryObj.setSIZE(binaryProperty.getSIZE());
      binaryObj.setFILENAME(binaryProperty.getFILENAME());
      binaryObj.setCONTENTTYPE(binaryProperty.getCONTENTTYPE());
      try {
        // The bytes are read from fileLocation joined with the property's FILENAME. SIZE is copied
        // from the property and is not compared with the number of bytes read.
        binaryObj.set(FilesUtil.readBinaryFile(fileLocation + "/" + binaryProperty.getFILENAME()));
      } catch (IOException e) {
        // A read failure aborts the whole extraction call with only the IO message.
        throw new LoadMetaDataException(e.getMessage());
      }
    } else {
      BinaryObj binaryObj = binary.addNewOBJ();
      binaryObj.setID(binaryProperty.getID());
      binaryObj.setSIZE(binaryProperty.getSIZE());
      binaryObj.setFILENAME(binaryProperty.getFILENAME());
      binaryObj.setCONTENTTYPE(binaryProperty.getCONTENTTYPE());
    }
  }

  /**
   * Returns true at the first property not yet extracted; an empty property list gives false.
   */
  private boolean isThereNoneReadTag(ExtractorCallContext callContext) {
    List<BinaryProperty> relatedBinariesProperties =
      MetaloadFacade.getBinariesProperty(getBeanFactory(), callContext);
    for (BinaryProperty binaryProperty: relatedBinariesProperties) {
      if (! callContext.getExtractedBinaryProperties().contains(binaryProperty)) return true;
    }
    return false;
  }
}
