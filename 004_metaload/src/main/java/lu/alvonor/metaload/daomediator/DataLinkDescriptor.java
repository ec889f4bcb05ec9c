package lu.alvonor.metaload.daomediator;

import java.util.Properties;

public interface DataLinkDescriptor {

	/** Keys dblink.link_name, dblink.user, dblink.password, dblink.service_name. */
	Properties convertToProps();
}
