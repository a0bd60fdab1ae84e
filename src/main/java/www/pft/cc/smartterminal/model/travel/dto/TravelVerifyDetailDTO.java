package www.pft.cc.smartterminal.model.travel.dto;

public class TravelVerifyDetailDTO {
}
