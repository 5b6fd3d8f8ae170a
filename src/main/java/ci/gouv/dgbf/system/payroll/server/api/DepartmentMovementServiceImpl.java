/*
 * Stores records linking a functionary identifier to a department identifier and a
 * movement-tracking identifier, with three dates, on top of the shared in-memory service. Searches
 * filter on those three identifiers. Before answering a record, it looks the department up in the
 * department service and writes a readable code-and-name label into the record.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class DepartmentMovementServiceImpl extends AbstractServiceImpl<DepartmentMovementDto, DepartmentMovementFilter> implements DepartmentMovementService {

    /**
     * The department service whose records show reads; its lock is taken inside find while this
     * service already holds its own lock.
     */
    @Inject
    DepartmentServiceImpl departmentService;

    public DepartmentMovementServiceImpl() {
        super(DepartmentMovementDto.NAME, DepartmentMovementDto::new, DepartmentMovementDto::setIdentifier, DepartmentMovementFilter::new,
                DepartmentMovementGetManyResponseDto::new);
    }

    @Override
    public Response create(DepartmentMovementCreateRequestDto request) {
        return create(record -> copy(request, record));
    }

    @Override
    public Response update(DepartmentMovementUpdateRequestDto request) {
        return update(request.getIdentifier(), record -> copy(request, record));
    }

    @Override
    protected boolean matches(DepartmentMovementFilter filter, DepartmentMovementDto record) {
        return matches(filter.getFunctionaryIdentifier(), record.getFunctionaryIdentifier())
                && matches(filter.getDepartmentIdentifier(), record.getDepartmentIdentifier())
                && matches(filter.getMovementTrackingIdentifier(), record.getMovementTrackingIdentifier());
    }

    @Override
    protected DepartmentMovementDto show(DepartmentMovementDto record) {
        // A department that was never created or has since been deleted leaves the label null;
        // otherwise code D01 and name Paie give D01 Paie.
        DepartmentDto department = departmentService.find(record.getDepartmentIdentifier());
        record.setDepartmentAsString(department == null ? null : department.getCode() + " " + department.getName());
        return record;
    }

    /**
     * Both request types reach this method, so each must be a DepartmentMovementSaveRequestDto;
     * all six fields are copied, and the identifier is left to the base class.
     */
    private static void copy(DepartmentMovementSaveRequestDto request, DepartmentMovementDto record) {
        record.setFunctionaryIdentifier(request.getFunctionaryIdentifier());
        record.setDepartmentIdentifier(request.getDepartmentIdentifier());
        record.setMovementTrackingIdentifier(request.getMovementTrackingIdentifier());
        record.setEffectDate(request.getEffectDate());
        record.setDateTakeInCounts(request.getDateTakeInCounts());
        record.setDateReminder(request.getDateReminder());
    }
}
