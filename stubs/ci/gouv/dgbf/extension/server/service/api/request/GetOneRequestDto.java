/* Stand-in for the DGBF extension library (ci.gouv.dgbf.extension), which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.request;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GetOneRequestDto {

    @JsonbProperty("filtre")
    private FilterDto filter;
}
