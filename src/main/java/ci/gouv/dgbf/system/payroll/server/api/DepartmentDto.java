/*
 * Department record with an identifier, a code and a name, bound through JSON-B to French keys;
 * NAME is the label the department service puts in its not-found messages.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DepartmentDto {

    @JsonbProperty(JSON_IDENTIFIER)
    private String identifier;

    @JsonbProperty(JSON_CODE)
    private String code;

    @JsonbProperty(JSON_NAME)
    private String name;

    public static final String JSON_IDENTIFIER = "identifiant";
    public static final String JSON_CODE = "code";
    public static final String JSON_NAME = "libelle";

    public static final String NAME = "service";
}
