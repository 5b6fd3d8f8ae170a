/* Stand-in for the DGBF extension library (ci.gouv.dgbf.extension), which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api;

public interface Service {

}
