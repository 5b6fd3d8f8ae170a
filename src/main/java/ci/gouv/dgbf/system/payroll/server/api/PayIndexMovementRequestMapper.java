/*
 * Declares a MapStruct mapper between pay-index movement records and their create and update
 * request types; its methods come from RequestMapper.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;

import org.mapstruct.Mapper;

@Mapper
public interface PayIndexMovementRequestMapper extends RequestMapper<PayIndexMovementDto, PayIndexMovementService.PayIndexMovementCreateRequestDto, PayIndexMovementService.PayIndexMovementUpdateRequestDto> {

}
