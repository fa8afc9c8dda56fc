/*
 * Turns ITokenInformation and IRequestContext objects into SimpleTokenInformation and
 * SimpleRequestContext snapshots. isClassMappable reports whether map can handle a class, and map
 * picks the conversion with instanceof. The parameter maps are copied into new HashMaps, so later
 * changes to the source maps do not reach the snapshot.
 */
package de.renleno.jasper4oracle.server.publicapi;

import de.renleno.jasper4oracle.core.def.IObjectMapper;
import de.renleno.jasper4oracle.publicapi.def.IRequestContext;
import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;

import java.util.HashMap;

public class J4OPublicApiObjectMapper  implements IObjectMapper {


	@Override
	public boolean isClassMappable(Class<?> cl) {
		// isAssignableFrom also accepts implementing classes, so RequestContext.class gives true.
		if( ITokenInformation.class.isAssignableFrom(cl) ) return true;
		if( IRequestContext.class.isAssignableFrom(cl)) return true;
		return false;
	}

	@Override
	public Object map(Object o) {
		// The token check comes first, so an object that implements both interfaces is mapped as
		// token information.
		if( o instanceof ITokenInformation  )
			return mapITokenInformation((ITokenInformation) o);
		if( o instanceof IRequestContext )
			return mapIRequestContext((IRequestContext) o);
		// Any other type gives null, not an exception.
		return null;
	}

	private SimpleTokenInformation mapITokenInformation(ITokenInformation token) {
		// new HashMap<>(null) throws NullPointerException, so each source map must be non-null.
		return new SimpleTokenInformation( token.isValid(),
				token.getReportName(), token.getMainJasperName(),
				token.getState(), token.getFormat(),
				token.getLocale(), token.getDatabaseUrl(), token.getDbUser(), token.getDbPassword(),
				token.getCallbackClass(), token.getMailUser(), token.getMailPw(), token.getMailFrom(),
				token.getMailTo(), token.getMailCC(), token.getMailBCC(), token.getMailSubject(),
				token.getMailText(), new HashMap<>( token.getReportParameters() ),
				new HashMap<>( token.getJrContextParameters() ), new HashMap<>(token.getOtherMetaParameters() ) ); 
	}

	private SimpleRequestContext mapIRequestContext(IRequestContext requestContext) {
		// The nested export params are mapped too, so the result holds a SimpleTokenInformation.
		return new SimpleRequestContext( requestContext.getToken(), mapITokenInformation(requestContext.getExportParams()),
				requestContext.getDestinationType(), requestContext.getDestination(), requestContext.getFileName() );
	}


}
