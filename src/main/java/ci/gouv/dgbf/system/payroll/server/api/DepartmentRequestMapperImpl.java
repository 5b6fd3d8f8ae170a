/*
 * Converts a DepartmentDto into DepartmentService's create or update request by copying fields one
 * by one, returning null for a null input. As an application-scoped CDI bean, it is shared as one
 * instance.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class DepartmentRequestMapperImpl implements DepartmentRequestMapper {

    @Override
    public DepartmentService.DepartmentCreateRequestDto mapCreate(DepartmentDto dto) {
        if (dto == null) {
            return null;
        }

        DepartmentService.DepartmentCreateRequestDto departmentCreateRequestDto = new DepartmentService.DepartmentCreateRequestDto();

        departmentCreateRequestDto.setCode(dto.getCode());
        departmentCreateRequestDto.setName(dto.getName());

        return departmentCreateRequestDto;
    }

    @Override
    public DepartmentService.DepartmentUpdateRequestDto mapUpdate(DepartmentDto dto) {
        if (dto == null) {
            return null;
        }

        DepartmentService.DepartmentUpdateRequestDto departmentUpdateRequestDto = new DepartmentService.DepartmentUpdateRequestDto();

        // Only the update request carries the identifier, because a create request has no existing
        // department to point at.
        departmentUpdateRequestDto.setIdentifier(dto.getIdentifier());
        departmentUpdateRequestDto.setCode(dto.getCode());
        departmentUpdateRequestDto.setName(dto.getName());

        return departmentUpdateRequestDto;
    }
}
