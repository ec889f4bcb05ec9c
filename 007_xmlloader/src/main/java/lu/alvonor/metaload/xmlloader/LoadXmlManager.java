/*
 * Checks that the input XML file exists, puts the DAO mediator and context provider into shared
 * static fields of DefInputDataStructure, and prepares the LoadXmlDispatcher singleton for that
 * file. The doMetaload methods then build the set of entities to load and hand it to the
 * dispatcher, which drives the actual parse. main runs a full load from the command line with no
 * DAO, so components are only logged, and then logs the elapsed time.
 */
package lu.alvonor.metaload.xmlloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import lu.alvonor.metaload.daomediator.IDAOContextProvider;
import lu.alvonor.metaload.daomediator.IDaoMediator;
import lu.alvonor.metaload.model.BasicEntityWrapper;
import lu.alvonor.metaload.model.ComextMainEntities;
import lu.alvonor.metaload.model.DefInputDataStructure;
import lu.alvonor.metaload.model.ElementDescriptor;
import lu.alvonor.metaload.model.ElementDescriptorsMapper;
import lu.alvonor.metaload.util.JobDurationCalculator;
import lu.alvonor.metaload.util.PropertyHelper;
import lu.alvonor.metaload.xmlloader.parser.LoadXmlDispatcher;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LoadXmlManager implements ILoadXmlManager{
private static final Logger log=Logger.getLogger(LoadXmlManager.class);


public LoadXmlManager(String filename, IDaoMediator instanceParentInterfaceForDao, IDAOContextProvider contextProvider) throws Exception {
	File inputFile=new File(filename);
	if (!inputFile.exists()){
		throw new FileNotFoundException("Input file: "+filename+" doesn't exist !!!");
	}
	
	// These statics are global. Every later ComponentManager.storeComponent call reads them, and
	// passing null here makes storing fall back to logging.
	DefInputDataStructure.PARENT_INTERFACE_FOR_DAO=instanceParentInterfaceForDao;
	DefInputDataStructure.CONTEXT_PROVIDER=contextProvider;
		
    LoadXmlDispatcher.init(filename);
}

/**
 * Leaves the DAO mediator and context provider statics as they were, so values set by an earlier
 * constructor still apply.
 */
public LoadXmlManager(String filename) throws Exception {
	File inputFile=new File(filename);
	if (!inputFile.exists()){
		throw new FileNotFoundException("Input file: "+filename+" doesn't exist !!!");
	}
	
    LoadXmlDispatcher.init(filename);
}


public LoadXmlManager(String filenameFullPath, IDaoMediator iDaoMediator) throws Exception {
	this(filenameFullPath,iDaoMediator,null);
}


@Override
public void doMetaload(BasicEntityWrapper[] loadedEntities) throws Exception {
	// Null means everything reachable from the top descriptor is loaded; otherwise only the given
	// wrappers are loaded.
	if (loadedEntities==null){
		LoadXmlDispatcher.getInstance().loadFromTop(ElementDescriptorsMapper.topElement);
	}else{
		LoadXmlDispatcher.getInstance().loadEntities(loadedEntities);
	}
}

@Override
public void doMetaload() throws Exception {
	List<BasicEntityWrapper> list=new ArrayList<BasicEntityWrapper>();
	List<ElementDescriptor> children=ElementDescriptorsMapper.topElement.getListChildren();
	for (ElementDescriptor chEd:children){
		// Children with no matching entity wrapper are skipped. If none match at all, an exception
		// is thrown instead of running an empty load.
		BasicEntityWrapper bew=ComextMainEntities.getBasicEntityWrapperByElementDescriptor(chEd);
		if (bew!=null){
			list.add(bew);
		}
	}
	if (!list.isEmpty()){
		LoadXmlDispatcher.getInstance().loadEntities(list.toArray(new BasicEntityWrapper[0]));
	}else{
		throw new Exception("Failed to get a list of top COMMEXT entities via reflection!");
	}
}


public static void main(String[] args) {
	long tStart=System.currentTimeMillis();
	
	if (args.length==0){
		if (log.isEnabledFor(Level.ERROR)){
			log.error("main() - Incorrect usage!\nA name of input XML file is mandatory parameter.", null);
		}
		// A missing file argument ends the process here, before any configuration or loading.
		System.exit(0);
	}
	try {
		
	    PropertyHelper.configureComext();
		// Both nulls clear the DAO statics, so storeComponent only logs what it receives.
		LoadXmlManager mm=new LoadXmlManager(args[0],null,null);
		mm.doMetaload(ComextMainEntities.arrayComextEntitiesFull);
	} catch (Exception e) {
		if (log.isEnabledFor(Level.ERROR)){
			log.error("main() - Loading failed !!!", e);
		}
		if (log.isEnabledFor(Level.ERROR)){
			log.error("main()", e);
		}
	}

	if (log.isInfoEnabled()){
		log.info("main() - +++ It took "+ JobDurationCalculator.getDurationOutFromMillis(tStart)+" for the job.");
	}
}


}
