/*
 * Stores departments, each a code and a name, on top of the shared in-memory service. It keeps the
 * default matches and show, so searches filter on the identifier alone and records are answered as
 * stored.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class DepartmentServiceImpl extends AbstractServiceImpl<DepartmentDto, DepartmentFilter> implements DepartmentService {

    public DepartmentServiceImpl() {
        super(DepartmentDto.NAME, DepartmentDto::new, DepartmentDto::setIdentifier, DepartmentFilter::new, DepartmentGetManyResponseDto::new);
    }

    @Override
    public Response create(DepartmentCreateRequestDto request) {
        return create(record -> copy(request.getCode(), request.getName(), record));
    }

    @Override
    public Response update(DepartmentUpdateRequestDto request) {
        return update(request.getIdentifier(), record -> copy(request.getCode(), request.getName(), record));
    }

    /**
     * Used by both create and update, so an update replaces both code and name and sets either to
     * null when the request gives null.
     */
    private static void copy(String code, String name, DepartmentDto record) {
        record.setCode(code);
        record.setName(name);
    }
}
