/*
 * Application-scoped bean that turns an incoming department movement DTO into the service's create
 * or update request by copying fields one by one. Only identifiers go into the request; the
 * departmentAsString and movementTrackingAsString labels are not carried over. Both methods answer
 * null for a null DTO, so callers must check before using the result.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class DepartmentMovementRequestMapperImpl implements DepartmentMovementRequestMapper {

	@Override
	public DepartmentMovementService.DepartmentMovementCreateRequestDto mapCreate(DepartmentMovementDto dto) {
		// A null input gives a null request, not an empty one.
		if (dto == null) return null;
		
		DepartmentMovementService.DepartmentMovementCreateRequestDto request = new DepartmentMovementService.DepartmentMovementCreateRequestDto();
		// The functionary identifier and the three dates come from the DTO's base class.
		request.setFunctionaryIdentifier(dto.getFunctionaryIdentifier());
		request.setDepartmentIdentifier(dto.getDepartmentIdentifier());
		request.setMovementTrackingIdentifier(dto.getMovementTrackingIdentifier());
		request.setEffectDate(dto.getEffectDate());
		request.setDateTakeInCounts(dto.getDateTakeInCounts());
		request.setDateReminder(dto.getDateReminder());
		return request;
	}
	
	@Override
	public DepartmentMovementService.DepartmentMovementUpdateRequestDto mapUpdate(DepartmentMovementDto dto) {
		if (dto == null) return null;
		
		DepartmentMovementService.DepartmentMovementUpdateRequestDto request = new DepartmentMovementService.DepartmentMovementUpdateRequestDto();
		// Only update copies the record's identifier, because it targets an existing movement.
		// Create leaves it out since none exists yet.
		request.setIdentifier(dto.getIdentifier());
		request.setFunctionaryIdentifier(dto.getFunctionaryIdentifier());
		request.setDepartmentIdentifier(dto.getDepartmentIdentifier());
		request.setMovementTrackingIdentifier(dto.getMovementTrackingIdentifier());
		request.setEffectDate(dto.getEffectDate());
		request.setDateTakeInCounts(dto.getDateTakeInCounts());
		request.setDateReminder(dto.getDateReminder());
		return request;
	}
	
   
}
