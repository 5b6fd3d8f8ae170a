/*
 * Stores records tying a functionary to a pay index, job, grade, echelon, grade class and movement
 * tracking, with three dates, on top of the shared in-memory service. Requests are copied field by
 * field into records. Each of the seven identifiers can narrow a search, and records are answered
 * as stored because no show step is added.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.core.Response;

@ApplicationScoped
public class PayIndexMovementServiceImpl extends AbstractServiceImpl<PayIndexMovementDto, PayIndexMovementFilter> implements PayIndexMovementService {

    public PayIndexMovementServiceImpl() {
        super(PayIndexMovementDto.NAME, PayIndexMovementDto::new, PayIndexMovementDto::setIdentifier, PayIndexMovementFilter::new,
                PayIndexMovementGetManyResponseDto::new);
    }

    @Override
    public Response create(PayIndexMovementCreateRequestDto request) {
        return create(record -> copy(request, record));
    }

    @Override
    public Response update(PayIndexMovementUpdateRequestDto request) {
        return update(request.getIdentifier(), record -> copy(request, record));
    }

    @Override
    protected boolean matches(PayIndexMovementFilter filter, PayIndexMovementDto record) {
        // A record passes only when every non-null filter field equals the record's field; for
        // example, a filter holding only a grade identifier matches every record of that grade,
        // whatever its echelon.
        return matches(filter.getFunctionaryIdentifier(), record.getFunctionaryIdentifier())
                && matches(filter.getPayIndexIdentifier(), record.getPayIndexIdentifier())
                && matches(filter.getJobIdentifier(), record.getJobIdentifier())
                && matches(filter.getGradeIdentifier(), record.getGradeIdentifier())
                && matches(filter.getEchelonIdentifier(), record.getEchelonIdentifier())
                && matches(filter.getGradeClassIdentifier(), record.getGradeClassIdentifier())
                && matches(filter.getMovementTrackingIdentifier(), record.getMovementTrackingIdentifier());
    }

    /**
     * Serves update as well as create, so all ten fields are replaced, and a field left null in
     * the request becomes null in the record.
     */
    private static void copy(PayIndexMovementSaveRequestDto request, PayIndexMovementDto record) {
        record.setFunctionaryIdentifier(request.getFunctionaryIdentifier());
        record.setPayIndexIdentifier(request.getPayIndexIdentifier());
        record.setJobIdentifier(request.getJobIdentifier());
        record.setGradeIdentifier(request.getGradeIdentifier());
        record.setEchelonIdentifier(request.getEchelonIdentifier());
        record.setGradeClassIdentifier(request.getGradeClassIdentifier());
        record.setMovementTrackingIdentifier(request.getMovementTrackingIdentifier());
        record.setEffectDate(request.getEffectDate());
        record.setDateTakeInCounts(request.getDateTakeInCounts());
        record.setDateReminder(request.getDateReminder());
    }
}
