/*
 * Filter for department queries that adds nothing to the identifiable base filter; it is built
 * either empty or from a request's filter.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

public class DepartmentFilter extends AbstractIdentifiableFilter {

    public DepartmentFilter(FilterDto dto) {
        super(dto);
    }

    public DepartmentFilter() {}
}
