/*
 * Adds three string criteria (functionary, department and movement tracking identifiers) to the
 * inherited identifiable filter and moves them between the filter and a FilterDto. doInitialize
 * reads each criterion through the static getters, and toDto writes them back through the static
 * setters, so both directions use the same JSON key constants. The static accessors also work on a
 * FilterDto alone, without a filter instance.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

public class DepartmentMovementFilter extends AbstractIdentifiableFilter {

	@Getter @Setter String functionaryIdentifier;
	@Getter @Setter String departmentIdentifier;
	@Getter @Setter String movementTrackingIdentifier;

	public DepartmentMovementFilter(FilterDto dto) {
		super(dto);
	}
	
	public DepartmentMovementFilter() {}

	@Override
	protected void doInitialize(FilterDto filter) {
		// The superclass step runs first so that the inherited criteria are read along with the
		// three added here.
		super.doInitialize(filter);
		functionaryIdentifier = getFunctionaryIdentifier(filter);
		departmentIdentifier = getDepartmentIdentifier(filter);
		movementTrackingIdentifier = getMovementTrackingIdentifier(filter);
	}
	
	@Override
	protected void toDto(FilterDto filter) {
		// The inherited criteria are written before the three local ones.
		super.toDto(filter);
		setFunctionaryIdentifier(filter,functionaryIdentifier);
		setDepartmentIdentifier(filter,departmentIdentifier);
		setMovementTrackingIdentifier(filter,movementTrackingIdentifier);
	}
	
	/**
	 * These keys name the FilterDto fields for both reading and writing, so renaming one changes
	 * the expected request format in both directions.
	 */
	public static final String JSON_FUNCTIONARY_IDENTIFIER = "idFonctionnaire";
	public static final String JSON_DEPARTMENT_IDENTIFIER = "idService";
	public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
	
	/**
	 * Hands the key and two lambdas, one reading and one writing the field's string value, to the
	 * inherited set helper.
	 */
	public static void setFunctionaryIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_FUNCTIONARY_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}
	
	public static String getFunctionaryIdentifier(FilterDto filter) {
		// Returns whatever string the DTO holds under this key.
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_FUNCTIONARY_IDENTIFIER));
	}
	
	public static void setDepartmentIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_DEPARTMENT_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}
	
	public static String getDepartmentIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_DEPARTMENT_IDENTIFIER));
	}
	
	public static void setMovementTrackingIdentifier(FilterDto filter,String identifier) {
		set(filter, JSON_MOVEMENT_TRACKING_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
	}
	
	public static String getMovementTrackingIdentifier(FilterDto filter) {
		return get(filter, d -> d.getFieldValueAsStringByName(JSON_MOVEMENT_TRACKING_IDENTIFIER));
	}

}
