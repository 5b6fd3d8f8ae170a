/* Stand-in for the DGBF extension library (ci.gouv.dgbf.extension), which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import java.util.function.Consumer;
import java.util.function.Function;

import lombok.Getter;
import lombok.Setter;

public abstract class AbstractIdentifiableFilter {

    public static final String JSON_IDENTIFIER = "identifiant";

    @Getter
    @Setter
    protected String identifier;

    protected AbstractIdentifiableFilter() {}

    protected AbstractIdentifiableFilter(FilterDto filter) {
        doInitialize(filter);
    }

    protected void doInitialize(FilterDto filter) {
        identifier = get(filter, d -> d.getFieldValueAsStringByName(JSON_IDENTIFIER));
    }

    protected void toDto(FilterDto filter) {
        set(filter, JSON_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    public FilterDto toDto() {
        FilterDto filter = new FilterDto();
        toDto(filter);
        return filter;
    }

    /**
     * Finds or adds the field of that name, applies the setter to it, and drops it when it then holds no value.
     */
    protected static void set(FilterDto filter, String name, Function<FilterDto.FieldDto, Object> getter, Consumer<FilterDto.FieldDto> setter) {
        FilterDto.FieldDto field = filter.getFieldByName(name);
        if (field == null) {
            field = new FilterDto.FieldDto();
            field.setName(name);
            filter.getFields().add(field);
        }
        setter.accept(field);
        if (getter.apply(field) == null) {
            filter.getFields().remove(field);
        }
    }

    protected static <T> T get(FilterDto filter, Function<FilterDto, T> function) {
        return filter == null ? null : function.apply(filter);
    }
}
