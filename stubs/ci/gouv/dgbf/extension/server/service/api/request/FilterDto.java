/* Stand-in for the DGBF extension library (ci.gouv.dgbf.extension), which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FilterDto {

    @JsonbProperty("champs")
    private List<FieldDto> fields = new ArrayList<>();

    public FieldDto getFieldByName(String name) {
        return fields.stream().filter(field -> name.equals(field.getName())).findFirst().orElse(null);
    }

    public String getFieldValueAsStringByName(String name) {
        FieldDto field = getFieldByName(name);
        return field == null ? null : field.getValueAsString();
    }

    @Getter
    @Setter
    public static class FieldDto {

        @JsonbProperty("nom")
        private String name;

        @JsonbProperty("valeur")
        private String valueAsString;
    }
}
