package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;

public class DepartmentFilter extends AbstractIdentifiableFilter {

}
