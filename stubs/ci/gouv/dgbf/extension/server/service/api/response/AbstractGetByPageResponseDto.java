/* Stand-in for the DGBF extension library (ci.gouv.dgbf.extension), which no registry serves: only what this project calls. */
package ci.gouv.dgbf.extension.server.service.api.response;

import jakarta.json.bind.annotation.JsonbProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A page of matches; each subclass declares the page's data under "donnees".
 */
@Getter
@Setter
public abstract class AbstractGetByPageResponseDto<T> {

    @JsonbProperty("nombreTotal")
    private Long totalCount;

    public abstract List<T> getDatas();

    public abstract void setDatas(List<T> datas);
}
